package it.prima.android.view

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Binds to a [view] and exposes a [LifecycleOwner] that tracks the window state of the view.
 */
private class ViewLifecycleOwnerImpl : LifecycleOwner, DefaultLifecycleObserver, View.OnAttachStateChangeListener {

    /**
     * [lifecycleRegistry] must be set before the view attaches or any lifecycle callback runs, or
     * access throws; [view] is set on attach.
     */
    lateinit var lifecycleRegistry: LifecycleRegistry
    private lateinit var view: View
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onViewAttachedToWindow(v: View) {
        // view is being attached
        view = v
        val owner = lifecycleOwner
        if (owner == null) {
            // first attach
            val foundOwner = view.findViewTreeLifecycleOwner()
                ?: throw IllegalStateException("ViewTreeLifecycleOwner is expected to be non-null.")
            foundOwner.lifecycle.addObserver(this)
            lifecycleOwner = foundOwner
        } else if (owner == view.findViewTreeLifecycleOwner()) {
            // same parent owner, register this observer again
            requireNotNull(lifecycleOwner).lifecycle.run {
                // addObserver ignores an observer already added, so it is removed first; re-adding
                // replays events up to the parent's state, restarting this lifecycle after the
                // ON_STOP sent on detach.
                removeObserver(this@ViewLifecycleOwnerImpl)
                addObserver(this@ViewLifecycleOwnerImpl)
            }
        } else {
            error("ViewLifecycleOwner does not support views changing parent lifecycle owner.")
        }
    }

    /**
     * Detach only stops, never destroys: the parent is still observed, so a later attach can start
     * it again.
     */
    override fun onViewDetachedFromWindow(v: View) {
        // stop the lifecycle when detached
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // nothing to do here
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!view.isAttachedToWindow) return
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!view.isAttachedToWindow) return
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
