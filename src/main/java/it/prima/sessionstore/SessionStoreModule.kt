/*
 * Binds the concrete session store classes to the interfaces that consumers inject, each held as a
 * single instance in the application-wide singleton component.
 */
package it.prima.sessionstore

import app.SessionStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import shared.SessionStoreFactory
import shared.SessionStoreProvider
import shared.SessionStoreV1Impl

@Module
@InstallIn(SingletonComponent::class)
object SessionStoreModule {

    @Provides
    @Singleton
    fun provideSessionStore(sessionStore: SessionStoreV1Impl): SessionStorage {
        // Any request for SessionStorage receives the injected SessionStoreV1Impl.
        return sessionStore
    }

    @Provides
    @Singleton
    fun provideSessionStoreProvider(factory: SessionStoreFactory): SessionStoreProvider {
        // SessionStoreFactory serves every request for SessionStoreProvider.
        return factory
    }
}
