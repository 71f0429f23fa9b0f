package it.prima.sessionstore

import o.getSingleton
import shared.SessionStore
import shared.SessionStoreFactory
import shared.SessionStoreProvider
import shared.SessionStoreV1Impl

object SessionStoreModule {

    fun provideSessionStore(sessionStore: SessionStoreV1Impl): SessionStore {
        return sessionStore
    }

    @getSingleton
    fun provideSessionStoreProvider(factory: SessionStoreFactory): SessionStoreProvider {
        return factory
    }
}
