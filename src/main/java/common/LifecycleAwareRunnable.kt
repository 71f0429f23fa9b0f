package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [runnable] only while [owner] is not destroyed, so a posted task skips a released view.
 */
class LifecycleAwareRunnable(private val owner: LifecycleOwner, private val runnable: Runnable) : Runnable {
    override fun run() {
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) runnable.run()
    }
}
