/*
 * Reads the running processes from ActivityManager and turns those with the app's uid into
 * onActivityResized_2 records through the same builder chain. Each record carries name, pid,
 * importance and a flag. getCurrentProcessDetails searches that list for its own pid. When the pid
 * is not found, it builds a record from a process name taken from the platform API that the SDK
 * level allows.
 */
package common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import o.DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized.ICustomTabsCallback_2.onActivityResized_2

object ProcessDetailsProvider {

    /**
     * Returns the details of the running processes that share the app's uid.
     */
    fun getAppProcessDetails(
        context: Context
    ): List<onActivityResized_2> {
        val uid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName

        // A missing or non-ActivityManager service yields an empty list instead of failing.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcessInfos = activityManager?.runningAppProcesses ?: emptyList()

        // The flag is true only for entries whose name equals the application's processName.
        // Entries from other uids and null entries are dropped.
        return runningAppProcessInfos
            .asSequence()
            .filterNotNull()
            .filter { runningAppProcessInfo -> runningAppProcessInfo.uid == uid }
            .map { runningAppProcessInfo ->
                onActivityResized_2.onActivityResized()
                    .onActivityResized(runningAppProcessInfo.processName)
                    .extraCallbackWithResult(runningAppProcessInfo.pid)
                    .onActivityResized(runningAppProcessInfo.importance)
                    .ICustomTabsCallback(runningAppProcessInfo.processName == currentProcessName)
                    .ICustomTabsCallback()
            }
            .toList()
    }

    /**
     * Returns the details of the current process, built from its name when it is not
     * among the running processes.
     */
    fun getCurrentProcessDetails(context: Context): onActivityResized_2 {
        val processId = Process.myPid()
        // Matches on the value compared with Process.myPid(), so a process absent from
        // runningAppProcesses falls through to the name-based record.
        val processInfo = getAppProcessDetails(context)
            .firstOrNull { runningAppProcess -> runningAppProcess.onActivityLayout() == processId }

        if (processInfo != null) {
            return processInfo
        }

        // Process.myProcessName needs API 33 and Application.getProcessName needs API 28. Below
        // 28, or when getProcessName returns null, the name is empty.
        val processName = when {
            Build.VERSION.SDK_INT >= 33 -> {
                Process.myProcessName()
            }
            Build.VERSION.SDK_INT >= 28 -> {
                Application.getProcessName() ?: ""
            }
            else -> {
                ""
            }
        }

        // The importance is left at its default of 0, and the flag is false for this fallback
        // record.
        return buildProcessDetails(
            processName = processName,
            processId = processId
        )
    }

    /**
     * Builds the details of a process that is not the default one.
     */
    fun buildProcessDetails(
        processName: String,
        processId: Int = 0,
        importance: Int = 0
    ): onActivityResized_2 =
        onActivityResized_2.onActivityResized()
            .onActivityResized(processName)
            .extraCallbackWithResult(processId)
            .onActivityResized(importance)
            .ICustomTabsCallback(false)
            .ICustomTabsCallback()
}
