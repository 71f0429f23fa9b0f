/*
 * Binds LoginInteractor as the app-wide LoginUseCase, so anything that injects LoginUseCase
 * receives a LoginInteractor.
 */
package it.prima.feature.login.loginflow

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.LoginInteractor
import o.LoginUseCase

@Module
@InstallIn(SingletonComponent::class)
internal interface LoginFlowModule {
    @Binds
    fun bindLoginUseCase(interactor: LoginInteractor): LoginUseCase
}
