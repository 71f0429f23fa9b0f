/*
 * Hilt module that supplies LoginAppState by returning the injected LoginAppStateImpl.
 */
package it.prima.login

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LoginModule {

    @Provides
    fun provideAppState(appState: LoginAppStateImpl): LoginAppState = appState
}
