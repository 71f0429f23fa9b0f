package it.prima.worker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import o.SyncCompletedListener
import o.SyncController
import o.SyncInsurancesManager
import o.SyncListener
import o.SyncStatus

/** The sync of the user's insurances and saves, and the background work that follows it. */
@Module
@InstallIn(SingletonComponent::class)
object SyncInsurancesModule {
    @Provides
    @Singleton
    fun provideSyncController(manager: SyncInsurancesManager): SyncController {
        return manager
    }

    @Provides
    fun provideSyncStatus(manager: SyncInsurancesManager): SyncStatus {
        return manager
    }

    @Provides
    fun provideSyncListener(listener: SyncCompletedListener): SyncListener = listener
}
