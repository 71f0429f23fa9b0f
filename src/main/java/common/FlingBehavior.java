/*
 * Lets a coordinator-layout child be dragged and flung vertically by changing the offset kept in
 * OffsetBehavior. The intercept method watches down and move events to decide when a drag starts.
 * The touch method then moves the offset through scrollBy on each move and starts an OverScroller
 * fling on release. Fields shared by the two methods carry one gesture from down to up or cancel.
 * A FlingRunnable reposted each animation frame follows the shared scroller until it finishes.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class FlingBehavior<V extends View> extends OffsetBehavior<V> {
    /**
     * -1 means no pointer is tracked; it is set on a down that starts a drag and cleared on up or
     * cancel.
     */
    private int activePointerId = -1;
    private Runnable flingRunnable;
    private boolean isDragging;
    private int lastTouchY;
    OverScroller scroller;
    private int touchSlop = -1;
    /**
     * Obtained when a drag starts and recycled on up or cancel, so it is null between gestures.
     */
    private VelocityTracker velocityTracker;

    public FlingBehavior() {
    }

    /**
     * Returns true once a drag moves more than the touch slop vertically, or when a down event
     * lands during a running fling; other events are only added to the velocity tracker, if one
     * exists. Example with slop 8: lastTouchY 300 and a move to 291 differ by 9, so the gesture is
     * taken and lastTouchY becomes 291.
     */
    @Override
    public boolean aDl_(CoordinatorLayout coordinatorLayout, V child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // ACTION_MOVE while dragging: intercept once the touch slop is exceeded
        if (ev.getActionMasked() == 2 && this.isDragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = ev.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y2 = (int) ev.getY(findPointerIndex);
            if (Math.abs(y2 - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y2;
                return true;
            }
        }
        // ACTION_DOWN: start dragging if the touch lands on a draggable child
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            boolean z;
            // A drag starts only when the subclass allows it and the touch lies inside the child.
            if (canDragView(child) && coordinatorLayout.isPointInChildBounds(child, x, y)) {
                z = true;
            } else {
                z = false;
            }
            this.isDragging = z;
            if (z) {
                this.lastTouchY = y;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller scroller = this.scroller;
                // A touch during a fling aborts the scroller and is intercepted, so the finger
                // stops the motion.
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean aDp_(CoordinatorLayout coordinatorLayout, V child, MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        boolean flung = false;
        boolean resetDrag = false;
        if (actionMasked == 1) {
            // ACTION_UP: fling with the tracked velocity
            VelocityTracker upTracker = this.velocityTracker;
            if (upTracker != null) {
                upTracker.addMovement(ev);
                this.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                // The fling is bounded between minus the child's maximum offset and 0; with a 200
                // px child the range is -200 to 0. Velocity is in pixels per second because of the
                // 1000 units.
                int minScrollOffset = -getMaxScrollOffset(child);
                Runnable runnable = this.flingRunnable;
                // Any pending frame callback from an earlier fling is removed, so only the new one
                // drives the shared scroller.
                if (runnable != null) {
                    child.removeCallbacks(runnable);
                    this.flingRunnable = null;
                }
                if (this.scroller == null) {
                    this.scroller = new OverScroller(child.getContext());
                }
                this.scroller.fling(0, getCurrentOffset(), 0, Math.round(yVelocity), 0, 0, minScrollOffset, 0);
                // If the fling has any distance, frames are posted to follow it; otherwise the
                // subclass is told at once.
                if (this.scroller.computeScrollOffset()) {
                    FlingRunnable flingRunnable = new FlingRunnable(coordinatorLayout, child);
                    this.flingRunnable = flingRunnable;
                    ViewAnimations.postOnAnimation(child, flingRunnable);
                } else {
                    onFlingFinished(coordinatorLayout, child);
                }
                flung = true;
            }
            resetDrag = true;
        } else if (actionMasked == 2) {
            // ACTION_MOVE
            int findPointerIndex2 = ev.findPointerIndex(this.activePointerId);
            if (findPointerIndex2 == -1) {
                return false;
            }
            int y2 = (int) ev.getY(findPointerIndex2);
            int i2 = this.lastTouchY;
            this.lastTouchY = y2;
            int minScrollOffset = getMinScrollOffset(child);
            // The third argument is the new absolute offset, not a delta: offset -50 with
            // lastTouchY 300 and y 280 gives -50 - 20 = -70.
            scrollBy(coordinatorLayout, child, getCurrentOffset() - (i2 - y2), minScrollOffset, 0);
        } else if (actionMasked == 3) {
            // ACTION_CANCEL
            resetDrag = true;
        } else if (actionMasked == 6) {
            // ACTION_POINTER_UP: hand tracking over to the remaining pointer
            int newIndex;
            // Only indexes 0 and 1 are considered: if the first pointer lifted, the second takes
            // over, otherwise the first does. Adding 0.5f rounds y to the nearest pixel.
            if (ev.getActionIndex() == 0) {
                newIndex = 1;
            } else {
                newIndex = 0;
            }
            this.activePointerId = ev.getPointerId(newIndex);
            this.lastTouchY = (int) (ev.getY(newIndex) + 0.5f);
        }
        if (resetDrag) {
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker resetTracker = this.velocityTracker;
            if (resetTracker != null) {
                resetTracker.recycle();
                this.velocityTracker = null;
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return this.isDragging || flung;
    }

    /**
     * Moves to the target offset, clamped to the given range, and returns the old offset minus the
     * new one. It returns 0 without moving when minScrollOffset is 0, when the current offset is
     * already out of range, or when clamping leaves it unchanged. Example: offset -50, target -70,
     * range -200 to 0 sets -70 and returns 20.
     */
    public int scrollBy(CoordinatorLayout coordinatorLayout, V child, int distance, int minScrollOffset, int maxScrollOffset) {
        int currentOffset = getCurrentOffset();
        if (minScrollOffset == 0 || currentOffset < minScrollOffset || currentOffset > maxScrollOffset) {
            return 0;
        }
        if (distance < minScrollOffset) {
            distance = minScrollOffset;
        } else if (distance > maxScrollOffset) {
            distance = maxScrollOffset;
        }
        if (currentOffset == distance) {
            return 0;
        }
        setOffset(distance);
        return currentOffset - distance;
    }

    public int getCurrentOffset() {
        return getOffset();
    }

    protected int getMinScrollOffset(V child) {
        return -child.getHeight();
    }

    protected int getMaxScrollOffset(V child) {
        return child.getHeight();
    }

    /**
     * Subclasses must return true here, or the intercept step never starts a drag.
     */
    protected boolean canDragView(V child) {
        return false;
    }

    protected void onFlingFinished(CoordinatorLayout parent, V layout) {
    }

    class FlingRunnable implements Runnable {
        private FlingBehavior behavior = FlingBehavior.this;
        private final CoordinatorLayout parent;
        private final V view;

        FlingRunnable(CoordinatorLayout parent, V layout) {
            this.parent = parent;
            this.view = layout;
        }

        /**
         * Runs once per animation frame. While the scroller still computes a position, it scrolls
         * to getCurrY with no clamping and reposts itself. Once the scroller is finished,
         * including after an abort from a new touch, it calls onFlingFinished.
         */
        @Override // java.lang.Runnable
        public void run() {
            if (this.view != null && this.behavior.scroller != null) {
                if (this.behavior.scroller.computeScrollOffset()) {
                    FlingBehavior flingBehavior = this.behavior;
                    flingBehavior.scrollBy(this.parent, this.view, flingBehavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                    ViewAnimations.postOnAnimation(this.view, this);
                    return;
                }
                this.behavior.onFlingFinished(this.parent, this.view);
            }
        }
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
