/*
 * Turns per-activity lifecycle callbacks into one app-wide Lifecycle by counting started and
 * resumed activities. A shared registry moves only when the first activity starts or resumes, or
 * the last one stops or pauses. initialize must run first: it creates the Handler, moves the
 * registry to CREATED and attaches ActivityCallbacks to the Application. On API 29+ starts and
 * resumes arrive through per-activity post callbacks, and below that through AppLifeCycleEvent's
 * listener; pauses and stops always come from ActivityCallbacks. Pausing is delayed so that
 * switching between activities stays invisible.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle of the whole application, derived from the lifecycle callbacks of its activities.
 */
class ProcessLifecycleTracker private constructor() : LifecycleOwner {

    /**
     * Counts resumed activities; isPaused records that the registry was last moved to STARTED by a
     * pause, so pause and resume are each emitted once per transition.
     */
    private var resumedCount = 0
    private var isPaused = true

    /**
     * Counts started activities; isStopped marks that the registry sits at CREATED, and starts
     * true because initialize only reaches CREATED.
     */
    private var startedCount = 0
    private var isStopped = true

    /**
     * Set by initialize and dereferenced with !! on the pause path, so initialize must run before
     * any activity pauses.
     */
    private var handler: Handler? = null
    private val lifecycleRegistry = TelemetryLifecycleRegistry(this)

    // Posted when the last activity pauses, so that a quick switch between activities does not pause the app.
    private val delayedPause = Runnable {
        // Pauses only if nothing resumed during the delay: if A pauses (1 to 0) and B resumes
        // before 700 ms, B's resume removes this runnable and no ON_PAUSE is emitted.
        if (resumedCount == 0) {
            isPaused = true
            lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            lifecycleRegistry.moveToState(Lifecycle.Event.ON_PAUSE.targetState)
        }
        // A stop that arrived while the pause was pending was skipped in onActivityStopped because
        // isPaused was false, so it is delivered here.
        if (startedCount == 0 && isPaused) {
            lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            lifecycleRegistry.moveToState(Lifecycle.Event.ON_STOP.targetState)
            isStopped = true
        }
    }
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Only the first start after the app was stopped moves the registry to STARTED; a second
     * activity starting adds no event.
     */
    fun activityStarted() {
        startedCount++
        if (startedCount == 1 && isStopped) {
            lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            lifecycleRegistry.moveToState(Lifecycle.Event.ON_START.targetState)
            isStopped = false
        }
    }

    /**
     * The first resume either moves a paused app to RESUMED or, when a delayed pause is still
     * pending and isPaused is false, cancels that pause.
     */
    fun activityResumed() {
        resumedCount++
        if (resumedCount == 1) {
            if (isPaused) {
                lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent")
                lifecycleRegistry.moveToState(Lifecycle.Event.ON_RESUME.targetState)
                isPaused = false
            } else {
                handler!!.removeCallbacks(delayedPause)
            }
        }
    }

    /**
     * Registers callbacks on a single activity, an Activity method that exists from API 29.
     */
    object CallbackRegistrar {

        @JvmStatic
        fun registerCallbacks(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    class ActivityCallbacks(
        private val tracker: ProcessLifecycleTracker
    ) : ActivityLifecycleAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Before API 29 the started and resumed events come from the fragment attached to the activity.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The listener routes those events into activityStarted and activityResumed.
                AppLifeCycleEvent.get(activity).processListener =
                    tracker.processListener
            }
        }

        /**
         * onActivityPreCreated is only called on API 29+, where each activity's post-start and
         * post-resume callbacks drive the counters after its own onStart and onResume.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            CallbackRegistrar.registerCallbacks(activity, object : ActivityLifecycleAdapter() {
                override fun onActivityPostResumed(activity: Activity) {
                    tracker.activityResumed()
                }

                override fun onActivityPostStarted(activity: Activity) {
                    tracker.activityStarted()
                }
            })
        }

        override fun onActivityPaused(activity: Activity) {
            tracker.resumedCount--
            if (tracker.resumedCount == 0) {
                // The pause is applied 700 ms later rather than at once, giving another activity
                // time to resume.
                tracker.handler!!.postDelayed(tracker.delayedPause, 700)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            tracker.startedCount--
            if (tracker.startedCount == 0 && tracker.isPaused) {
                tracker.lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent")
                tracker.lifecycleRegistry.moveToState(Lifecycle.Event.ON_STOP.targetState)
                tracker.isStopped = true
            }
        }
    }

    /**
     * Only used below API 29, where AppLifeCycleEvent reports starts and resumes through this
     * listener.
     */
    private val processListener = object : AppLifeCycleEvent.ProcessListener {

        override fun onResumed() {
            activityResumed()
        }

        override fun onStarted() {
            activityStarted()
        }
    }

    companion object {
        private val instance = ProcessLifecycleTracker()

        @JvmStatic
        fun getLifecycleOwner(): LifecycleOwner {
            return instance
        }

        fun initialize(context: Context) {
            val tracker = instance
            // Handler() binds to the calling thread's Looper, so initialize needs a thread with a
            // Looper, and the delayed pause runs on that thread.
            tracker.handler = Handler()
            tracker.lifecycleRegistry.enforceMainThreadIfNeeded("handleLifecycleEvent")
            tracker.lifecycleRegistry.moveToState(Lifecycle.Event.ON_CREATE.targetState)
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityCallbacks(tracker))
        }
    }
}
