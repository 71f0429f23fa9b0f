package o

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallStateUpdatedListener
import common.Result

/**
 * The Play update manager's calls that the in-app update flow makes: what the store offers, and the
 * store's update dialog, whose answer comes back through [ActivityResultLauncher]; the download's progress,
 * and the install of a downloaded update.
 */
interface AppUpdateHandler {
    suspend fun fetchAppUpdateInfo(): Result<Throwable, AppUpdateInfo>

    fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>)

    fun registerListener(listener: InstallStateUpdatedListener)

    suspend fun completeUpdate(): Result<Throwable, Unit>
}
