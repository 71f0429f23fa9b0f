/*
 * Keeps views the same size by listening to their layout changes and to their owner's lifecycle.
 * Every layout callback marks its view as laid out and recomputes a shared size from the largest
 * visible width and height. Destruction of the owner, or a call to close, unhooks the views and
 * empties both collections.
 */
package app

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable

/**
 * Gives the visible ones of the given views one common width and height, taken from
 * their laid-out sizes, once every one of them has been laid out.
 * Layout changes are followed until the [LifecycleOwner] is destroyed or [close] is called.
 */
internal class ViewSizeEqualizer
private constructor(
    lifecycleOwner: LifecycleOwner,
    views: List<View>
) : DefaultLifecycleObserver,
    View.OnLayoutChangeListener,
    Closeable {

    private val trackedViews = ArrayList(views)
    // Views already laid out count from the start; the others join on their first layout callback.
    private val laidOutViews = views.filter(View::isLaidOut).toMutableSet()

    init {
        // DESTROYED sorts below INITIALIZED, so for an owner that is already destroyed nothing is
        // registered.
        if (lifecycleOwner.lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycleOwner.lifecycle.addObserver(this)
            trackedViews.forEach {
                if (laidOutViews.contains(it)) {
                    laidOutViews.add(it)
                    equalizeSizes()
                }
                it.addOnLayoutChangeListener(this)
            }
        }
    }

    private fun equalizeSizes() {
        val viewList = trackedViews.filter { it.visibility != View.GONE }
        // Waits while fewer than two views are visible or while any visible view is not yet laid
        // out.
        if (viewList.let { relevantViews ->
                relevantViews.size < 2 || !relevantViews.all(laidOutViews::contains)
            }) {
            return
        }
        // Example: visible views of 100x40 and 80x60 both get 100 wide and 60 high.
        val height = viewList.map(View::getHeight).maxOrNull() ?: 0
        val width = viewList.map(View::getWidth).maxOrNull() ?: 0
        viewList.forEach { view ->
            if (view.height != height || view.width != width) {
                val applySize = { ->
                    (view.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->
                        layoutParams.height = height
                        layoutParams.width = width
                        view.setLayoutParams(layoutParams)
                    }
                }
                // The size is applied now and once more from the view's message queue.
                applySize()
                view.post(applySize)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        close()
    }

    override fun close() {
        trackedViews.forEach { it.removeOnLayoutChangeListener(this) }
        trackedViews.clear()
        laidOutViews.clear()
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        laidOutViews.add(v)
        // Resizing triggers further layout callbacks; once all visible views match, nothing
        // changes and the cycle ends.
        equalizeSizes()
    }

    companion object {

        /**
         * This is the only way to build one, as the constructor is private.
         */
        fun create(
            lifecycleOwner: LifecycleOwner,
            views: List<View>
        ): ViewSizeEqualizer {
            return ViewSizeEqualizer(
                lifecycleOwner = lifecycleOwner,
                views = views,
            )
        }
    }
}
