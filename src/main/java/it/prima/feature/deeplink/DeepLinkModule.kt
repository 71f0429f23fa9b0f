/*
 * Contributes the reset-password handler to the DeepLinkHandler set that other modules also add
 * to.
 */
package it.prima.feature.deeplink

import app.DeepLinkHandler
import app.ResetPasswordHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The deep-link handlers that DeepLinkActivity hands each link to. */
@Module
@InstallIn(SingletonComponent::class)
internal interface DeepLinkModule {
    /**
     * The injected ResetPasswordHandler becomes one element of that set.
     */
    @Binds
    @IntoSet
    fun bindResetPasswordHandler(handler: ResetPasswordHandler): DeepLinkHandler
}
