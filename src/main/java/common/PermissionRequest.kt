package common

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

/** The answer for one runtime permission. */
sealed class PermissionResult {
    abstract val permission: String

    data class Granted(override val permission: String) : PermissionResult()

    sealed class Denied : PermissionResult() {
        /** Refused, and the system still lets the app ask again. */
        data class Temporarily(override val permission: String) : Denied()

        /** Refused for good: only the app's settings can grant it now. */
        data class Permanently(override val permission: String) : Denied()
    }
}

/**
 * Asks for a set of runtime permissions through the activity's result registry and hands the
 * answers to its listeners. It registers with the activity when it is created, so it must be
 * created before the activity starts.
 */
class PermissionRequest internal constructor(
    private val activity: ComponentActivity,
    private val permissions: Array<out String>,
) {
    fun interface Listener {
        fun onPermissionsResult(results: List<PermissionResult>)
    }

    private val listeners = mutableListOf<Listener>()

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        val results = permissions.map { permission ->
            when {
                granted[permission] == true -> PermissionResult.Granted(permission)
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
                    PermissionResult.Denied.Temporarily(permission)
                else -> PermissionResult.Denied.Permanently(permission)
            }
        }
        listeners.toList().forEach { it.onPermissionsResult(results) }
    }

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun removeListener(listener: Listener) {
        listeners -= listener
    }

    fun run() {
        launcher.launch(arrayOf(*permissions))
    }
}

object PermissionRequestBuilder {
    fun create(host: ComponentActivity, vararg permissions: String): Builder = Builder(host, permissions)

    class Builder(private val host: ComponentActivity, private val permissions: Array<out String>) {
        fun build(): PermissionRequest = PermissionRequest(host, permissions)
    }
}
