/*
 * Provides the app-wide DashboardRouter as a thin adapter over MainIntentFactory.
 */
package it.prima.feature.login.loginflow

import android.content.Context
import common.DashboardRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.MainIntentFactory
import shared.DashboardEntry

@Module
@InstallIn(SingletonComponent::class)
internal object DashboardRouterModule {
    @Provides
    fun provideDashboardRouter(factory: MainIntentFactory): DashboardRouter = object : DashboardRouter {
        // The five router arguments go to the factory in the same order. The factory's sixth
        // argument has no router parameter, so it is always null.
        override fun createIntent(
            context: Context,
            forceDashboardRefresh: Boolean,
            clearTask: Boolean,
            source: DashboardEntry.Source?,
            customErrorMessage: String?,
        ) = factory.createIntent(context, forceDashboardRefresh, clearTask, source, customErrorMessage, null)
    }
}
