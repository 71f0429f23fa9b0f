/*
 * Stops snapshot capture when the observed lifecycle owner stops. The observer detaches itself,
 * halts the session's screenshot and view-tree capturers, and queues a reset of the view-tree task
 * queue; every other lifecycle callback does nothing.
 */
package com.solraren.android.internal.features.clientmode.ui.overlay

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solraren.android.sdk.ClientModeSession
import com.solraren.android.sdk.ResetQueueTask
import o.hasCategory

internal class CurrentSnapshotActivityLifecycleObserver(
        private val session: ClientModeSession,
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        // Removed first, so one registration triggers this teardown at most once, even if the
        // owner starts and stops again.
        owner.lifecycle.removeObserver(this)
        hasCategory.getDrawableState(session.scope, null)
        val screenshotCapturer = session.screenshotCapturer
        screenshotCapturer.state.isRunning.set(false)
        screenshotCapturer.callback = null
        val viewTreeCapturer = session.viewTreeCapturer
        viewTreeCapturer.state.isRunning.set(false)
        val taskQueue = viewTreeCapturer.taskQueue
        // The reset is handed as a task to the same queue it resets, rather than clearing the
        // queue directly here.
        taskQueue.enqueue(ResetQueueTask(taskQueue))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // nothing to do.
    }

    override fun onStart(owner: LifecycleOwner) {
        // nothing to do.
    }

    override fun onResume(owner: LifecycleOwner) {
        // nothing to do.
    }

    override fun onPause(owner: LifecycleOwner) {
        // nothing to do.
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // nothing to do.
    }
}
