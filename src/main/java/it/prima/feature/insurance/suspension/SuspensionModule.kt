package it.prima.feature.insurance.suspension

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.SuspensionCancellation
import o.SuspensionCanceller
import o.SuspensionRepository
import o.SuspensionRepositoryImpl

/** The suspension requests: the repository that sends them and the cancellation that the actions run. */
@Module
@InstallIn(SingletonComponent::class)
internal interface SuspensionModule {
    @Binds
    fun bindSuspensionRepository(impl: SuspensionRepositoryImpl): SuspensionRepository

    @Binds
    fun bindSuspensionCancellation(impl: SuspensionCanceller): SuspensionCancellation
}
