/*
 * Registers, at most once, an activity callback on the Application that attaches AppLifeCycleEvent
 * to each activity as it is created.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.util.concurrent.atomic.AtomicBoolean

object LifecycleTracking {
    private val installed = AtomicBoolean(false)

    fun install(context: Context) {
        // getAndSet lets only the first caller through, even across threads; later calls return
        // without registering a second callback.
        if (installed.getAndSet(true)) return
        with(context.applicationContext as Application) {
            registerActivityLifecycleCallbacks(ActivityCreatedCallback())
        }
    }


    class ActivityCreatedCallback : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLifeCycleEvent.attach(activity)
        }
    }
}
