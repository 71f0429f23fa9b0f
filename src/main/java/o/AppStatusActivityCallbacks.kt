/*
 * Loads the app status once in the background and shows a status dialog on the activity currently
 * in the foreground. The init block fetches the status on the injected dispatcher while holding
 * the mutex, stores it, and then calls showStatusDialogIfReady on the main thread. Each resume
 * pushes the activity to the front of a list and each pause removes it. The show attempt runs both
 * after the load and on every resume, so the dialog appears whichever of the two happens first.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList
import common.DeprecationStatusHandler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Listens to activity changes and shows the app status dialog on the resumed activity
 * once the app status is loaded.
 */
@Singleton
class AppStatusActivityCallbacks @Inject constructor(
    private val appStatusRepository: AppStatusRepository,
    private val statusHandler: DeprecationStatusHandler,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher,
    private val ignoredActivities: Set<@JvmSuppressWildcards Class<out Activity>>,
    private val mutex: Mutex
) : Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until the background load completes; it is written inside the coroutine and read
     * on the main thread.
     */
    private var appStatus: AppStatus? = null
    /**
     * The head is the most recently resumed activity that has not yet paused.
     */
    private val resumedActivities = LinkedList<Activity>()

    init {
        // GlobalScope ties the load to no activity, so it runs even if the first activity goes
        // away.
        GlobalScope.launch(dispatcher) {
            mutex.withLock {
                appStatus = appStatusRepository.loadAppStatus()
                withContext(Dispatchers.Main) { showStatusDialogIfReady() }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivities.addFirst(activity)
        showStatusDialogIfReady()
    }

    internal fun showStatusDialogIfReady() {
        // With no resumed activity nothing is shown; the next resume retries once the status is
        // set.
        val topActivity = resumedActivities.peekFirst() ?: return
        if (ignoredActivities.contains(topActivity.javaClass)) return

        // Before the load finishes this does nothing, and the init block retries afterwards.
        appStatus?.let {
            statusHandler.showStatusDialog(
                topActivity,
                it,
                RoomRoadAssistanceDatabase(),
                RoomRoadAssistanceDatabase_Impl()
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Removes the first matching entry, so the head moves to the previously resumed activity,
        // if any.
        resumedActivities.remove(activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }
}
