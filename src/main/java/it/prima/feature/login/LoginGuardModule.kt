/*
 * Registers the login guard, the login navigator and the session check with Hilt's singleton
 * component.
 */
package it.prima.feature.login

import app.SessionStorage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.LoginGuard
import o.LoginNavigator
import o.LoginNavigatorImpl
import o.LoginRequiredHandler
import o.SessionState

/** Sends the user back to the login entry screen when the backend refuses the session. */
@Module
@InstallIn(SingletonComponent::class)
internal interface LoginGuardModule {
    @Binds
    fun bindLoginRequiredHandler(guard: LoginGuard): LoginRequiredHandler

    @Binds
    fun bindLoginNavigator(navigator: LoginNavigatorImpl): LoginNavigator

    companion object {
        /**
         * SessionState is built from a lambda, so sessionStorage.hasSession() is evaluated on each
         * call rather than once when the binding is provided.
         */
        @Provides
        fun provideSessionState(sessionStorage: SessionStorage): SessionState = SessionState { sessionStorage.hasSession() }
    }
}
