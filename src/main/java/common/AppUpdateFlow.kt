package common

import android.app.Activity

/** Runs the in-app update from the given activity. */
interface AppUpdateFlow {
    suspend fun start(activity: Activity)
}
