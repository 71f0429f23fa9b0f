/*
 * Wraps another CoordinatorLayout behavior for an ExtendedFloatingActionButton and forwards every
 * callback to it, adding automatic shrink and extend. Vertical scrolling of sibling content and
 * movement of an AppBarLayout both end in animateFab, which compares a vertical delta against a
 * threshold. Scroll deltas come straight from onNestedScroll, while app-bar deltas are computed in
 * onDependentViewChanged from the previousY field. That field is the only state the behavior keeps
 * between calls. The child view must be an ExtendedFloatingActionButton, because every callback
 * that receives it casts it.
 */
package it.prima.feature.dashboard.ui

import android.graphics.Rect
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * Delegates to the given behavior and additionally shrinks or extends the FAB
 * while scrolling or while an [AppBarLayout] moves.
 */
internal class DashboardFabBehavior(
    private val delegate: CoordinatorLayout.Behavior<ExtendedFloatingActionButton>,
) : CoordinatorLayout.Behavior<View>() {

    /**
     * Last y position seen for an AppBarLayout dependency. It starts at 0, so the first change is
     * measured against 0 rather than the bar's real starting position.
     */
    private var previousY: Float = 0.0f

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat = child.castAndRun {
        delegate.onApplyWindowInsets(coordinatorLayout, this, insets)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        type: Int,
    ) = child.fab { delegate.onStopNestedScroll(coordinatorLayout, this, target, type) }

    override fun blocksInteractionBelow(
        parent: CoordinatorLayout,
        child: View,
    ): Boolean = child.castAndRun {
        delegate.blocksInteractionBelow(parent, this)
    }

    override fun getInsetDodgeRect(
        parent: CoordinatorLayout,
        child: View,
        rect: Rect,
    ): Boolean = child.castAndRun {
        delegate.getInsetDodgeRect(parent, this, rect)
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent,
    ): Boolean = child.castAndRun {
        delegate.onInterceptTouchEvent(parent, this, ev)
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent,
    ): Boolean = child.castAndRun {
        delegate.onTouchEvent(parent, this, ev)
    }

    override fun onRequestChildRectangleOnScreen(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        rectangle: Rect,
        immediate: Boolean,
    ): Boolean = child.castAndRun {
        delegate.onRequestChildRectangleOnScreen(coordinatorLayout, this, rectangle, immediate)
    }

    override fun onSaveInstanceState(
        parent: CoordinatorLayout,
        child: View,
    ): Parcelable? = child.castAndRun {
        delegate.onSaveInstanceState(parent, this)
    }

    override fun onRestoreInstanceState(
        parent: CoordinatorLayout,
        child: View,
        state: Parcelable,
    ) = child.fab { delegate.onRestoreInstanceState(parent, this, state) }

    /**
     * The castAndRun block just returns the receiver, so this only casts the child for the
     * delegate's typed signature.
     */
    override fun getScrimColor(
        parent: CoordinatorLayout,
        child: View,
    ): Int = delegate.getScrimColor(parent, child.castAndRun { this })

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean = child.castAndRun {
        // Adding AppBarLayout as a dependency makes CoordinatorLayout call onDependentViewChanged
        // whenever the app bar moves, which is what drives the app-bar-based shrink and extend.
        delegate.layoutDependsOn(parent, this, dependency) || dependency is AppBarLayout
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) = child.fab {
        // dyConsumed is positive when the content has scrolled toward its end, so a drag of more
        // than 5 pixels shrinks the FAB and scrolling back by more than 5 pixels extends it. The
        // FAB is animated before the delegate sees the event.
        animateFab(
            dy = dyConsumed.toFloat(),
            fab = this
        )

        delegate.onNestedScroll(
            coordinatorLayout,
            this,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) = child.fab {
        delegate.onNestedPreScroll(coordinatorLayout, this, target, dx, dy, consumed, type)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean = child.castAndRun {
        delegate.onLayoutChild(parent, this, layoutDirection)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = child.castAndRun {
        // Accepting vertical scrolls even when the delegate declines is what makes onNestedScroll
        // reach this behavior. The check needs an exact match: axes of 3 (horizontal and vertical
        // together) is not equal to SCROLL_AXIS_VERTICAL (2), so only the delegate decides that
        // case.
        delegate.onStartNestedScroll(coordinatorLayout, this, directTargetChild, target, axes, type)
                || axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun getScrimOpacity(
        parent: CoordinatorLayout,
        child: View,
    ): Float = delegate.getScrimOpacity(
        parent,
        child.castAndRun { this }
    )

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ) = child.fab {
        delegate.onDependentViewRemoved(parent, this, dependency)
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ): Boolean = child.castAndRun {
        delegate.onMeasureChild(
            parent,
            this,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean = child.castAndRun {
        delegate.onNestedFling(coordinatorLayout, this, target, velocityX, velocityY, consumed)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean = child.castAndRun {
        // The delta is previous minus current y. An app bar moving up from y 0 to y -12 gives dy
        // 12, which shrinks an extended FAB. Moving back down to 0 gives -12, which extends it
        // again.
        val hasAppBarLayout = (dependency is AppBarLayout).also { hasAppBarLayout ->
            if (hasAppBarLayout) {
                animateFab(
                    dy = previousY - dependency.y,
                    fab = this
                )

                previousY = dependency.y
            }
        }
        // Returning true for an AppBarLayout tells CoordinatorLayout the child may have changed,
        // even when the delegate reports no change.
        delegate.onDependentViewChanged(parent, this, dependency) || hasAppBarLayout
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean = child.castAndRun {
        delegate.onNestedPreFling(coordinatorLayout, this, target, velocityX, velocityY)
    }

    /**
     * Layout-param attach and detach do not involve the child, so they are forwarded without any
     * cast.
     */
    override fun onAttachedToLayoutParams(params: CoordinatorLayout.LayoutParams) =
        delegate.onAttachedToLayoutParams(params)

    override fun onDetachedFromLayoutParams() = delegate.onDetachedFromLayoutParams()

    /**
     * Has the same body as castAndRun. If the view is not an ExtendedFloatingActionButton, both
     * throw ClassCastException.
     */
    private inline fun <T> View.fab(
        block: ExtendedFloatingActionButton.() -> T,
    ): T = (this as ExtendedFloatingActionButton).block()

    private inline fun <R> View.castAndRun(
        block: ExtendedFloatingActionButton.() -> R,
    ): R = (this as ExtendedFloatingActionButton).block()

    /**
     * The 5-pixel dead zone ignores small movements. The isExtended checks stop shrink or extend
     * from being started again while the FAB is already in that state. For example, dy 8 on an
     * extended FAB shrinks it, dy -3 does nothing, and dy -8 on a shrunk FAB extends it.
     */
    private fun animateFab(dy: Float, fab: ExtendedFloatingActionButton) {
        when {
            dy > 5 && fab.isExtended -> {
                fab.shrink()
            }
            dy < -5 && !fab.isExtended -> {
                fab.extend()
            }
        }
    }

    companion object
}
