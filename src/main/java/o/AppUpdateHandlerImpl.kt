/*
 * Wraps Play's update manager so the in-app update flow can call it through suspend functions that
 * return Result. The two Task-based calls suspend until the task's success or failure listener
 * resumes them. Failures come back as Result.Failure instead of being thrown.
 */
package o

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import common.Result
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hands the flow's calls to Play's update manager. The update is a flexible one: it downloads while the
 * app is used (the flow checks that the store allows that type).
 */
class AppUpdateHandlerImpl @Inject constructor(private val updateManager: AppUpdateManager) : AppUpdateHandler {

    /**
     * Cancelling the waiting coroutine does not stop the Play task. Only one of the two listeners
     * runs, so the continuation is resumed once.
     */
    override suspend fun fetchAppUpdateInfo(): Result<Throwable, AppUpdateInfo> = suspendCancellableCoroutine { continuation ->
        updateManager.appUpdateInfo
            .addOnSuccessListener { info -> continuation.resume(Result.Success(info)) }
            .addOnFailureListener { error -> continuation.resume(Result.Failure(error)) }
    }

    override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // FLEXIBLE is fixed here, so every call asks for the download-while-using update. The
        // user's answer arrives through the launcher's callback, not through this method.
        updateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
    }

    override fun registerListener(listener: InstallStateUpdatedListener) = updateManager.registerListener(listener)

    /**
     * Installs an update that has already downloaded. A failure of the install task is returned,
     * not thrown.
     */
    override suspend fun completeUpdate(): Result<Throwable, Unit> = suspendCancellableCoroutine { continuation ->
        updateManager.completeUpdate()
            .addOnSuccessListener { continuation.resume(Result.Success(Unit)) }
            .addOnFailureListener { error -> continuation.resume(Result.Failure(error)) }
    }
}
