/*
 * Shows a prompt to install an app update that has already been downloaded, tied to the activity
 * lifecycle. Install-state callbacks and an update-info check run on each activity creation both
 * build the same status-handling action. That action runs at once on the resumed activity or waits
 * in pendingAction until the next resume. currentActivity and installDialogShown are shared by
 * both paths, and choosing install completes the update in a coroutine.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import common.Result
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InAppUpdateManager @Inject constructor(private val appUpdateManager : AppUpdateHandler,
                                private val updateStore: DismissedVersions,
                                private val eventLogger: Tracker,
                                private val excludedActivities : Set<@JvmSuppressWildcards Class<out Activity>>,
                                private val config: FeatureFlags) :
        Application.ActivityLifecycleCallbacks,
        InstallStateUpdatedListener {

    /**
     * Set on resume and cleared on pause; null means nothing is in the foreground, so actions must
     * be queued.
     */
    private var currentActivity : Activity? = null
    /**
     * Holds at most one action, so a newer status overwrites an older one and only the latest is
     * handled on resume.
     */
    private var pendingAction :  ((Activity) -> Unit)? = null
    /**
     * Stops stacked dialogs when DOWNLOADED arrives twice, for example from both the listener and
     * checkForUpdate.
     */
    private var installDialogShown = false

    companion object {}

    init {
        // Only the listener depends on the flag; onActivityCreated still runs checkForUpdate
        // without checking it.
        if (config.isEnabled) {
            appUpdateManager.registerListener(this)
        }
    }

    override fun onStateUpdate(state: InstallState) {
       val onActivityReady =  onActivityReady(state.installStatus())
       val activity = currentActivity
       if (activity != null) {
          onActivityReady(activity)
       } else {
           //wait for onActivityResumed
           pendingAction = onActivityReady
       }
    }

    /**
     * Returns a lambda that captures the status instead of acting, so the same decision can be
     * deferred. For example, DOWNLOADED while no activity is resumed is stored and shown on the
     * next resume.
     */
    private fun onActivityReady(installStatus: Int) = { activity: Activity ->
            AppLogger.d("Received in app-update status: $installStatus")
            if (installStatus == InstallStatus.CANCELED) {
                //The user canceled the update
                AppLogger.d("The user canceled the download")
                eventLogger.trackEvent("cancel_in_app_update_download")
            }
            if (installStatus == InstallStatus.DOWNLOADING) {
                // Resets the guard so the DOWNLOADED that follows a new download can show the
                // dialog again.
                installDialogShown = false
            }
            if (installStatus == InstallStatus.DOWNLOADED && !installDialogShown) {
                //Check whether the current activity handles a pending update
                if (!excludedActivities.contains(activity.javaClass)) {
                    AppLogger.d("Showing the in-app update installer")
                    eventLogger.trackEvent("view_in_app_update_install_dialog")
                    AlertDialog.Builder(activity)
                            .setTitle(R.string.in_app_update_install_title)
                            .setMessage(R.string.in_app_update_install_message)
                            .setPositiveButton(R.string.in_app_update_install_ok) {_, _ -> installerInstallClicked() }
                            .setNegativeButton(R.string.action_not_now) {_, _ -> installerNotNowClicked() }
                            .setCancelable(false)
                            .show()
                    // Set after show(); tapping not now leaves it true, so the same download is
                    // not prompted again until a DOWNLOADING status resets it.
                    installDialogShown = true
                } else {
                    AppLogger.d("The activity $activity doesn't handle a pending update")
                }
            }
        }

    private suspend fun checkForUpdate() {
        when (val result = appUpdateManager.fetchAppUpdateInfo()) {
            is Result.Success -> {
                val updateInfo = result.value
                // Only an update already in progress is handled here; this check never starts a
                // new one.
                if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    AppLogger.d("Pending in-app update available")
                    val onActivityReady = onActivityReady(updateInfo.installStatus())
                    val activity = currentActivity
                    if (activity != null) {
                        onActivityReady(activity)
                    } else {
                        //wait for onActivityResumed
                        pendingAction = onActivityReady
                    }

                }
            }
            is Result.Failure -> AppLogger.logException(IllegalStateException("Can't retrieve app update info.", result.error))
        }
    }

    private suspend fun completeUpdate() {
        AppLogger.d("Completing the update through the installer")
        when (val result = appUpdateManager.completeUpdate()) {
            is Result.Success -> AppLogger.d("Update completed successfully")
            is Result.Failure -> AppLogger.logException(IllegalStateException("The update's completion through the installer failed.", result.error))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each created activity triggers a fresh check, so a download that finished in the
        // background can still be surfaced.
        GlobalScope.launch(CoroutineContexts.get()) {
            checkForUpdate()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Cleared right after invoking, so a queued action runs once.
        pendingAction?.invoke(activity)
        pendingAction = null
    }

    override fun onActivityPaused(activity: Activity) {
       // Statuses that arrive between one pause and the next resume are queued rather than shown
       // on a paused activity.
       currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }

    private fun installerInstallClicked() {
        eventLogger.trackEvent("tap_in_app_update_install_ok")
        // completeUpdate suspends, so the click handler starts a coroutine rather than calling it
        // directly.
        GlobalScope.launch(CoroutineContexts.get()) {
            completeUpdate()
        }
    }

    private fun installerNotNowClicked() {
        eventLogger.trackEvent("tap_in_app_update_install_not_now")
    }
}
