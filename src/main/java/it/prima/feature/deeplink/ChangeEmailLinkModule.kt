/*
 * Builds the change-email handler here rather than by injection. It gets a new
 * ChangeEmailThankYouNavigator along with the injected context, session provider and API. The
 * handler joins the shared DeepLinkHandler set.
 */
package it.prima.feature.deeplink

import android.content.Context
import app.DeepLinkHandler
import common.ChangeEmailThankYouNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.EmailChangeApi
import o.ChangeEmailLinkHandler
import o.SessionProvider

/** The change-email link's handler: once the backend confirms it, the change-email thank-you screen opens. */
@Module
@InstallIn(SingletonComponent::class)
internal object ChangeEmailLinkModule {
    @Provides
    @IntoSet
    fun provideChangeEmailHandler(context: Context, sessionProvider: SessionProvider, api: EmailChangeApi): DeepLinkHandler =
        ChangeEmailLinkHandler(context, ChangeEmailThankYouNavigator(), sessionProvider, api)
}
