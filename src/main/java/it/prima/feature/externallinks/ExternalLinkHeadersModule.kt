/*
 * Binds two interfaces in the singleton component to their injected implementations: the
 * session-backed auth header source and the external-link headers provider.
 */
package it.prima.feature.externallinks

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.AuthHeaderSource
import o.ExternalLinkHeadersProvider
import o.NotificationDismissBroadcastReceiver
import o.SessionAuthHeaderSource

@Module
@InstallIn(SingletonComponent::class)
internal interface ExternalLinkHeadersModule {

    /**
     * This compiles only because ExternalLinkHeadersProvider is a subtype of
     * NotificationDismissBroadcastReceiver.
     */
    @Binds
    fun headersProvider(provider: ExternalLinkHeadersProvider): NotificationDismissBroadcastReceiver

    @Binds
    fun authHeaderSource(source: SessionAuthHeaderSource): AuthHeaderSource
}
