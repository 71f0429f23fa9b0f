package o

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import common.Result

/**
 * The Play update manager's calls that the in-app update flow makes: what the store offers, and the
 * store's update dialog, whose answer comes back through [ActivityResultLauncher].
 */
interface AppUpdateHandler {
    suspend fun fetchAppUpdateInfo(): Result<Throwable, AppUpdateInfo>

    fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>)
}
