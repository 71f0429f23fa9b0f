package shared

import android.app.Activity
import android.app.Application
import app.ActivityLifecycleCallbacksAdapter
import java.lang.ref.WeakReference

/** The app's activity in front: the last one resumed, until it pauses. */
object ActivityTracker : ActivityLifecycleCallbacksAdapter() {
    private var current: WeakReference<Activity>? = null

    fun currentActivity(): Activity? = current?.get()

    /** Follows [application]'s activities from its start on. */
    fun register(application: Application) {
        current = null
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
