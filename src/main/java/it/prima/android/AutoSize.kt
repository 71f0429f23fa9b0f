package it.prima.android

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable

/**
 * Keeps the size of a list of views identical.
 */
class AutoSize private constructor(owner: LifecycleOwner, views: List<View>) :
    DefaultLifecycleObserver,
    View.OnLayoutChangeListener,
    Closeable {

    companion object {
        /**
         * Creates an instance of [AutoSize] that resizes the provided list of views so they have the same width and
         * height. The instance is bound to [owner] lifecycle.
         */
        fun create(owner: LifecycleOwner, views: List<View>): AutoSize =
            AutoSize(owner, views)
    }

    private val views = mutableListOf<View>().apply { addAll(views) }
    /**
     * Views already laid out when this is built count as measured; the rest are added by
     * onLayoutChange.
     */
    private val laidOut = views.filterTo(hashSetOf()) { it.isLaidOut }

    init {
        // A destroyed owner is below INITIALIZED, so it gets no observer and the views get no
        // listener.
        if (owner.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            owner.lifecycle.addObserver(this)
            this.views.forEach { view ->
                if (view in laidOut) {
                    laidOut.add(view)
                    updateSizes()
                }
                view.addOnLayoutChangeListener(this)
            }
        }
    }

    private fun updateSizes() {
        views
            .filter { it.visibility != View.GONE }
            .run {
                // GONE views are ignored; with fewer than two visible views there is nothing to
                // match.
                if (size < 2) return

                // process until all views are laid out
                if (isNotEmpty() && any { it !in laidOut }) return

                // Width and height are maxed separately: views of 100x40 and 80x60 both become
                // 100x60.
                val h = maxOfOrNull { it.height } ?: 0
                val w = maxOfOrNull { it.width } ?: 0

                forEach { view ->
                    if (view.height == h && view.width == w) return@forEach

                    // resize the view and post task on the looper to try resize again after a round-trip from
                    // the message queue
                    val resize = {
                        view.updateLayoutParams {
                            width = w
                            height = h
                        }
                    }

                    resize()
                    view.post(resize)
                }
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // nothing to do
    }

    override fun onStart(owner: LifecycleOwner) {
        // nothing to do
    }

    override fun onResume(owner: LifecycleOwner) {
        // nothing to do
    }

    override fun onPause(owner: LifecycleOwner) {
        // nothing to do
    }

    override fun onStop(owner: LifecycleOwner) {
        // nothing to do
    }

    override fun onDestroy(owner: LifecycleOwner) {
        close()
    }

    /**
     * Once cleared, later layout callbacks find fewer than two views and change nothing.
     */
    override fun close() {
        views.forEach { it.removeOnLayoutChangeListener(this) }
        views.clear()
        laidOut.clear()
    }

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Each layout pass marks the view measured and rechecks; views already at the shared size
        // are skipped, so the resizing layouts settle.
        laidOut.add(v)
        updateSizes()
    }
}
