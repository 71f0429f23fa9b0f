package it.prima.di

import android.content.Context
import android.content.Intent
import common.DashboardRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.Serializable
import shared.DashboardEntry

/**
 * Interim binding of the main screen's router, while it.prima.MainActivity is not in the build yet
 * (README): the intent names the activity's component and carries the extras of
 * o.MainIntentFactory. When MainActivity builds, it/prima/feature/login/loginflow/DashboardRouterModule
 * (which hands the work to o.MainIntentFactory) takes this module's place.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object MainScreenRouterModule {
    @Provides
    fun provideDashboardRouter(): DashboardRouter = object : DashboardRouter {
        override fun createIntent(
            context: Context,
            forceDashboardRefresh: Boolean,
            clearTask: Boolean,
            source: DashboardEntry.Source?,
            customErrorMessage: String?,
        ): Intent = Intent().setClassName(context, "it.prima.MainActivity")
            .putExtra("force_dashboard_refresh", forceDashboardRefresh)
            .putExtra("source", source as Serializable?)
            .putExtra("custom_error_message", customErrorMessage)
            .apply { if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
    }
}
