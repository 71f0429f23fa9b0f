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
 * Listens to activity changes and launches the issue type flow on the resumed activity
 * once the issue types are loaded.
 */
@Singleton
class AppStatusActivityCallbacks @Inject constructor(
    private val issueTypesFragment: AppStatusRepository,
    private val claimIssueType: DeprecationStatusHandler,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher,
    private val ignoredActivities: Set<@JvmSuppressWildcards Class<out Activity>>,
    private val mutex: Mutex
) : Application.ActivityLifecycleCallbacks {
    private var issueTypeData: ClaimIssueTypeserializer? = null
    private val resumedActivities = LinkedList<Activity>()

    init {
        // The data loads once, off the main thread. Trying to show on Main afterwards covers an
        // activity that resumed before loading finished.
        GlobalScope.launch(dispatcher) {
            mutex.withLock {
                issueTypeData = issueTypesFragment.loadIssueTypes()
                withContext(Dispatchers.Main) { showIssueDialogIfReady() }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The newest resumed activity goes first, so peekFirst() returns the top one.
        resumedActivities.addFirst(activity)
        showIssueDialogIfReady()
    }

    internal fun showIssueDialogIfReady() {
        val topActivity = resumedActivities.peekFirst() ?: return
        // The class must match exactly, so subclasses of an ignored activity still get the dialog.
        if (ignoredActivities.contains(topActivity.javaClass)) return

        // Nothing is shown until the data is loaded. After that, every resume of a non-ignored
        // activity shows it.
        issueTypeData?.let {
            claimIssueType.showIssueDialog(
                topActivity,
                it,
                RoomRoadAssistanceDatabase(),
                RoomRoadAssistanceDatabase_Impl()
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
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
