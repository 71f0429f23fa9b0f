package it.prima.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Invokes the provided [action] the first time the process lifecycle reaches [Lifecycle.State.RESUMED] and
 * then removes itself from the process lifecycle.
 */
class OnProcessResumedObserver(private val action: () -> Unit) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            action()
            // Removal targets the process lifecycle, so this observer must be registered there;
            // elsewhere it would stay and fire again.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }
}
