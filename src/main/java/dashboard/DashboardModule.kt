package dashboard

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import common.AppUpdateFlow
import common.SendNotificationsPermissionRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The home tab's pieces that the view model and the fragment inject. Two of them have no working
 * implementation in this build (README): the call-to-action cards (o.DashboardCallToActionProvider
 * needs repositories that are not in the build, so no cards are worked out) and the full motor
 * save behind a summary (no store or query of full motor saves).
 */
@Module
@InstallIn(SingletonComponent::class)
internal object DashboardModule {
    @Provides
    fun provideCallToActionsProvider(): CallToActionsProvider = object : CallToActionsProvider {
        override fun observeCallToActions(): Flow<Nothing?> = flowOf(null)
    }

    @Provides
    fun provideSaveLoader(): SaveLoader = object : SaveLoader {
        override suspend fun loadSave(summary: it.prima.feature.quotation.motor.save.model.SaveSummary) =
            throw UnsupportedOperationException("No store of full motor saves in this build")
    }

    /**
     * Stand-in for the in-app update service (Play's update manager can't run here): there is never
     * an update to start.
     */
    @Provides
    fun provideAppUpdateFlow(): AppUpdateFlow = object : AppUpdateFlow {
        override suspend fun start(activity: Activity) = Unit
    }
}

@Module
@InstallIn(ActivityComponent::class)
internal object DashboardActivityModule {
    /** Asks the system for the notifications permission where it must be granted (API 33+). */
    @Provides
    fun provideSendNotificationsPermissionRequest(activity: Activity): SendNotificationsPermissionRequest =
        object : SendNotificationsPermissionRequest {
            override suspend fun invoke() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
                }
            }
        }
}
