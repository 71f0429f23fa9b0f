/*
 * Binds a view insets listener to a lifecycle: register adds it to the shared insetsListeners and
 * starts observing, and nothing happens until it is called. Later events remove both registrations
 * once the lifecycle is destroyed, or ask the view to reapply insets when it is resumed.
 */
package it.prima.android

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ViewInsetsListener
import app.insetsListeners
import o.LifecycleViewPost

class InsetListenerLifecycleObserver(
    private val view: View,
    private val lifecycle: Lifecycle,
    private val listener: ViewInsetsListener
) : LifecycleEventObserver {

    fun register() {
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            insetsListeners.add(listener)
            lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // auto removed when destroyed
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            insetsListeners.remove(listener)
        }
        // request insets when resumed, and once more after a delay
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            view.requestApplyInsets()
            // The second request runs 500 ms later, through LifecycleViewPost with the event's
            // source as owner.
            LifecycleViewPost.postDelayedWhenResumed(view, source, 500L) { view.requestApplyInsets() }
        }
    }
}
