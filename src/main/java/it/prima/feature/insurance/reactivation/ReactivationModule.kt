package it.prima.feature.insurance.reactivation

import app.ReactivationApi
import app.ReactivationApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.CancelReactivationHandler
import o.CancelReactivationUseCase
import o.ReactivationActivityIntentFactory
import o.ReactivationIntentFactory

/** The reactivation requests: the API that sends them, the cancellation that the actions run and the screen's router. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ReactivationModule {
    @Binds
    fun bindReactivationApi(impl: ReactivationApiImpl): ReactivationApi

    @Binds
    fun bindCancelReactivationUseCase(impl: CancelReactivationHandler): CancelReactivationUseCase

    @Binds
    fun bindReactivationIntentFactory(impl: ReactivationActivityIntentFactory): ReactivationIntentFactory
}
