/*
 * Snaps a RecyclerView so that the child whose center lies nearest the center of the laid-out
 * space ends up exactly centered. findSnapView picks that child, and calculateDistanceToFinalSnap
 * gives the pixels still to scroll. findTargetSnapPosition turns a fling into an adapter position
 * by dividing the fling distance by the average pixel size of one visible item. The helper from
 * getVerticalCache serves the x axis and the one from getHorizontalCache serves the y axis
 * throughout.
 */
package o;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link BaseSnapHelper} that snaps the child view whose center is closest to the center of
 * the layout.
 */
public class  CenterSnapHelper extends BaseSnapHelper {

    /**
     * Axis helpers are kept between calls. Each remembers the layout manager it was made for, so a
     * call with another manager gets a fresh one.
     */
    private AxisHelper verticalCache;
    private AxisHelper horizontalCache;

    /**
     * Returns {dx, dy}: the child's center minus the center of the space inside the padding, or
     * zero for an axis the manager cannot scroll.
     */
    @Override
    public final int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            AxisHelper cache = getVerticalCache(layoutManager);
            // Example: start 100 and size 200 give a child center of 200, and padding start 0 with
            // total space 600 gives a layout center of 300. So out[0] is -100. Integer halving
            // drops an odd pixel.
            out[0] = (cache.getStart(targetView) + (cache.getSize(targetView) / 2))
                    - (cache.getStartAfterPadding() + (cache.getTotalSpace() / 2));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            AxisHelper cache = getHorizontalCache(layoutManager);
            out[1] = (cache.getStart(targetView) + (cache.getSize(targetView) / 2))
                    - (cache.getStartAfterPadding() + (cache.getTotalSpace() / 2));
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * Returns -1 when no snap child, position or scroll vector is found, or when the fling moves
     * less than one item. Otherwise it returns the centered item's position moved by the computed
     * jump.
     */
    @Override
    public final int findTargetSnapPosition(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }

        View currentCenterView = findSnapView(layoutManager);
        if (currentCenterView == null) {
            return -1;
        }

        int currentPosition = RecyclerView.LayoutManager.getPosition(currentCenterView);
        if (currentPosition == -1) {
            return -1;
        }

        final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;

        // The vector toward the last item tells which way positions grow. A negative component, as
        // in a reversed layout, flips the sign of that axis's jump.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return -1;
        }

        int vDeltaJump, hDeltaJump;

        if (layoutManager.canScrollHorizontally()) {
            AxisHelper verticalCache = getVerticalCache(layoutManager);

            vDeltaJump = distanceToSnap(layoutManager, verticalCache, velocityX, 0);
            if (vectorForEnd.x < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        if (layoutManager.canScrollVertically()) {
            AxisHelper horizontalCache = getHorizontalCache(layoutManager);

            hDeltaJump = distanceToSnap(layoutManager, horizontalCache, 0, velocityY);
            if (vectorForEnd.y < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        // Calculate the number of positions to change.
        final int deltaJump = layoutManager.canScrollVertically() ? hDeltaJump : vDeltaJump;

        if (deltaJump == 0) {
            return -1;
        }

        // The target is clamped into 0 to itemCount - 1. For example, with 12 items and position
        // 5, a jump of -8 gives 0 and a jump of 10 gives 11.
        final int targetPos = currentPosition + deltaJump;
        final int firstPos = targetPos < 0 ? 0 : targetPos;

        // Clamp the target to the last adapter position.
        return firstPos >= itemCount ? itemCount - 1 : firstPos;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a manager that scrolls both ways is centered on
        // its y axis.
        if (layoutManager.canScrollVertically()) {
            AxisHelper cache = getHorizontalCache(layoutManager);
            return findCenterView(layoutManager, cache);
        } else if (layoutManager.canScrollHorizontally()) {
            AxisHelper cache = getVerticalCache(layoutManager);
            return findCenterView(layoutManager, cache);
        }
        return null;
    }

    /**
     * Converts a fling into item positions. It takes the larger-magnitude distance from
     * calculateScrollDistance and divides it by the average pixel extent of one visible item.
     */
    private int distanceToSnap(RecyclerView.LayoutManager layoutManager, AxisHelper cache, int velocityX, int velocityY) {
        float distanceToStayInPlace;
        final int[] distances = calculateScrollDistance(velocityX, velocityY);

        int childCount = 0;
        {
            // Visible children are the helper's total minus its hidden views. With no helper the
            // count stays zero and the one-pixel-per-item fallback applies.
            ChildTracker helper = layoutManager.mChildHelper;
            if (helper != null) {
                int total = helper.callback.getChildCount();
                int hidden = helper.hiddenViews.size();
                childCount = total - hidden;
            }
        }

        if (childCount == 0) {
            distanceToStayInPlace = 1.0f;
        } else {
            // Find the most left/top view we can see
            int leftPos = Integer.MAX_VALUE;
            View leftView = null;
            // Find the most right/bottom view we can see
            int rightPos = Integer.MIN_VALUE;
            View rightView = null;
            for (int i = 0; i < childCount; i++) {
                View child;
                {
                    ChildTracker helper = layoutManager.mChildHelper;
                    if (helper == null) {
                        child = null;
                    } else {
                        int offset = helper.getOffset(i);
                        child = helper.callback.getChildAt(offset);
                    }
                }
                // Children without an adapter position are skipped, so they never become the
                // lowest or highest position.
                int pos = RecyclerView.LayoutManager.getPosition(child);
                if (pos == -1) {
                    continue;
                }
                if (pos < leftPos) {
                    leftPos = pos;
                    leftView = child;
                }
                if (pos > rightPos) {
                    rightPos = pos;
                    rightView = child;
                }
            }
            if (leftView == null || rightView == null) {
                distanceToStayInPlace = 1.0f;
            } else {
                int left = Math.min(cache.getStart(leftView), cache.getStart(rightView));
                int right = Math.max(cache.getEnd(leftView), cache.getEnd(rightView));
                int visibleDistance = right - left;
                if (visibleDistance == 0) {
                    distanceToStayInPlace = 1.0f;
                } else {
                    // Example: positions 3 to 6 spanning 400 pixels give 400 / 4 = 100 pixels per
                    // item, so a 350-pixel fling rounds to a jump of 4.
                    distanceToStayInPlace = ((float) visibleDistance) / ((rightPos - leftPos) + 1);
                }
            }
        }
        // A non-positive per-item size yields a zero jump, which makes findTargetSnapPosition
        // return -1.
        if (distanceToStayInPlace <= 0) {
            return 0;
        }
        int deltaDistance = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(deltaDistance / distanceToStayInPlace);
    }

    /**
     * Returns the child whose center is nearest the layout center, or null when there are no
     * visible children. On a tie the earlier child is kept, because the comparison is strict.
     */
    private static View findCenterView(RecyclerView.LayoutManager layoutManager, AxisHelper cache) {
        int childCount = 0;
        {
            ChildTracker helper = layoutManager.mChildHelper;
            if (helper != null) {
                int total = helper.callback.getChildCount();
                int hidden = helper.hiddenViews.size();
                childCount = total - hidden;
            }
        }

        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = cache.getStartAfterPadding() + cache.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child;
            {
                ChildTracker helper = layoutManager.mChildHelper;
                if (helper == null) {
                    child = null;
                } else {
                    int offset = helper.getOffset(i);
                    child = helper.callback.getChildAt(offset);
                }
            }
            int childCenter = cache.getStart(child)
                    + (cache.getSize(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    private AxisHelper getHorizontalCache(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // The helper is recreated when none exists or when the cached one was made for a different
        // layout manager, compared by reference.
        if (horizontalCache == null || horizontalCache.layoutManager != layoutManager) {
            horizontalCache = new AxisHelper$4(layoutManager);
        }
        return horizontalCache;
    }

    private AxisHelper getVerticalCache(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // Uses the same caching rule for the helper that measures the x axis.
        if (verticalCache == null || verticalCache.layoutManager != layoutManager) {
            verticalCache = new AxisHelper$5(layoutManager);
        }
        return verticalCache;
    }

}
