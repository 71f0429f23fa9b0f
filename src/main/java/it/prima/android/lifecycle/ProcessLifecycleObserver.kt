/*
 * Adapts a plain two-argument callback into a LifecycleEventObserver, passing each event and its
 * source through unchanged.
 */
package it.prima.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards every lifecycle event to [dispatchEvent].
 */
private class ProcessLifecycleObserver(
    private val dispatchEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // No filtering or state is kept here.
        dispatchEvent(source, event)
    }
}
