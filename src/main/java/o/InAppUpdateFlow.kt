/*
 * Offers a flexible in-app update from a fragment and records how the user answers. start does
 * nothing unless the feature flag is on. Otherwise it fetches update info and launches the update
 * flow only if an update is available, flexible updates are allowed and the version code was not
 * dismissed before. That version code is held in updateVersionCode and written through the
 * SavedStateRegistry, so onActivityResult can still find it if the result arrives after the
 * fragment is recreated. A refusal adds the code to dismissedVersions, which stops later checks
 * from prompting for it again.
 */
package o

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import common.AppUpdateFlow
import common.Result
import javax.inject.Inject

open class InAppUpdateFlow @Inject constructor(
    private val appUpdateManager: AppUpdateHandler,
    private val fragment: Fragment,
    private val dismissedVersions: DismissedVersions,
    private val analytics: Tracker,
    private val featureFlags: FeatureFlags,
    private val registry: ActivityResultRegistry
) : SavedStateRegistry.SavedStateProvider, AppUpdateFlow {

    private val savedStateRegistry: SavedStateRegistry = fragment.savedStateRegistry
    /**
     * Version code of the prompt awaiting a result; null when none is pending or when recreation
     * has cleared memory.
     */
    private var updateVersionCode: Int? = null

    /**
     * Registered with the injected registry, and sends every result to onActivityResult.
     */
    internal val resultLauncher by LifecycleAwareLazy<ActivityResultLauncher<IntentSenderRequest>>(fragment) {
        fragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            registry,
            ::onActivityResult
        )
    }

    init {
        // Replaces any provider already registered under the key.
        savedStateRegistry.unregisterSavedStateProvider(SAVED_STATE_KEY)

        // Registering a key that is already taken throws IllegalArgumentException, hence the
        // unregister before it.
        savedStateRegistry.registerSavedStateProvider(SAVED_STATE_KEY, this)
    }

    override suspend fun start(activity: Activity) = checkForUpdate()

    open suspend fun checkForUpdate() {
        if (!featureFlags.isEnabled()) {
            return
        }

        requestUpdateInfo()
    }

    override fun saveState(): Bundle {
        return Bundle().apply {
            // With nothing pending, the Bundle stays empty, and reading it back gives the -1
            // default.
            updateVersionCode?.let { value ->
                putInt(VERSION_CODE_KEY, value)
            }
        }
    }

    private suspend fun requestUpdateInfo() {
        when (val appUpdateInfo = appUpdateManager.fetchAppUpdateInfo()) {
            is Result.Success -> onUpdateAvailable(appUpdateInfo.value)

            is Result.Failure -> {
                // A failed fetch is only recorded, and no prompt is shown.
                AppLogger.recordException(
                    IllegalStateException("Can't retrieve app update info.", appUpdateInfo.error)
                )
            }
        }
    }

    private fun onUpdateAvailable(info: AppUpdateInfo) {

        val updateAvailable = info.updateAvailability() == 2
        val versionCode: Int = info.availableVersionCode()

        if (updateAvailable &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
            !dismissedVersions.contains(versionCode)
        ) {
            AppLogger.logInfo("Starting the in-app update flow for the version code: $versionCode")

            // Set before launching, so both the callback and saveState can read it.
            updateVersionCode = versionCode

            showUpdateDialog(info)
        }
    }

    private fun showUpdateDialog(info: AppUpdateInfo) {

        analytics.trackEvent("view_in_app_update_download_dialog")

        appUpdateManager.startUpdateFlowForResult(info, resultLauncher)

    }

    private fun onActivityResult(result: ActivityResult) {
        if (updateVersionCode == null) {
            // consumeRestoredStateForKey hands the Bundle out once; a second call for the same key
            // returns null.
            val state = savedStateRegistry.consumeRestoredStateForKey(SAVED_STATE_KEY)
            // -1 marks a missing key: a Bundle without it gives -1, which becomes null, and the
            // checkNotNull below then throws IllegalStateException.
            val restoredVersionCode = state
                ?.getInt(VERSION_CODE_KEY, -1)
                ?.takeIf { value ->
                    value != -1
                }

            updateVersionCode = restoredVersionCode
            AppLogger.logInfo("Restored the version code from the saved state: $restoredVersionCode")

        } else {
            AppLogger.logInfo("Restored the version code from memory: $updateVersionCode")
        }

        val currentVersionCode = checkNotNull(updateVersionCode) {
            "The state should have been restored"
        }

        when (result.resultCode) {
            Activity.RESULT_OK -> {

                AppLogger.logInfo("User accepted the in-app update for the version code: $currentVersionCode")
                analytics.trackEvent("tap_in_app_update_download_ok")
            }

            Activity.RESULT_CANCELED -> {

                AppLogger.logInfo("User denied the in-app update for the version code: $currentVersionCode")
                analytics.trackEvent("tap_in_app_update_download_no_thanks")
                // Only a cancel dismisses the version; any other result code leaves it eligible
                // for the next check.
                dismissedVersions.dismiss(currentVersionCode)
            }

            Activity.RESULT_FIRST_USER -> {

                AppLogger.recordException(IllegalStateException("The in-app update dialog couldn't be shown"))
            }
        }

        // Cleared after each handled result so no code outlives its prompt.
        updateVersionCode = null
    }

    companion object {
        const val VERSION_CODE_KEY = "version_code"
        const val SAVED_STATE_KEY = "app_update_flow_state_key"
    }
}
