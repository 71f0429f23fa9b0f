package common

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [action] once [view] is laid out (at once when it already is), unless [owner] is destroyed
 * by then.
 */
fun runWhenLaidOut(view: View, owner: LifecycleOwner, action: () -> Unit) {
    view.doOnLayout {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) action()
    }
}

/**
 * Runs [action] when [owner] is destroyed.
 */
fun doOnDestroy(owner: LifecycleOwner, action: () -> Unit) {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            action()
        }
    })
}
