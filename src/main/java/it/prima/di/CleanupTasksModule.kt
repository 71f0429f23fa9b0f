/*
 * Adds five tasks to Hilt's set of CleanupTask in the singleton component, and whoever injects
 * that set gets all of them. @Binds only maps each class to the interface, so each class needs its
 * own injectable constructor or binding. Dagger does not promise an order for set elements, so no
 * task should rely on another having run first.
 */
package it.prima.di

import app.InsuranceResetObserver
import common.CleanupTask
import common.ClearHomeInsurancesTask
import common.SaveRepositorySink
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.SyncInsurancesManager
import o.WorkCanceller

/** The data-clearing tasks that the logout runs (common.LogoutUseCase). */
@Module
@InstallIn(SingletonComponent::class)
interface CleanupTasksModule {
    @Binds
    @IntoSet
    fun workCanceller(task: WorkCanceller): CleanupTask

    @Binds
    @IntoSet
    fun clearInsurances(task: InsuranceResetObserver): CleanupTask

    @Binds
    @IntoSet
    fun clearHomeInsurances(task: ClearHomeInsurancesTask): CleanupTask

    @Binds
    @IntoSet
    fun clearSaves(task: SaveRepositorySink): CleanupTask

    @Binds
    @IntoSet
    fun stopSync(task: SyncInsurancesManager): CleanupTask
}
