/*
 * Snap provider for a paging state. calculateSnapOffset finds the nearest visible item offsets on
 * each side of zero, pins them to zero at the ends the pager cannot move past, and lets the offset
 * function pick one. calculateApproachOffset turns a decay offset into a distance in whole item
 * strides toward an index chosen by the calculator. Both read the owner's layout info at call
 * time.
 */
package app;

import java.util.Iterator;

public final class ThumbTintListSnapper implements SnapProvider {
    final PagingState owner;
    /**
     * Called with velocity, lower bound and upper bound; it must return one of the two bounds or
     * 0.0.
     */
    final TernaryFunction<Float, Float, Float, Float> offsetFunction;
    /**
     * Maps a start index and a proposed index to the target index used by calculateApproachOffset.
     */
    final TargetIndexCalculator changedUi;

    public ThumbTintListSnapper(PagingState owner, TernaryFunction<? super Float, ? super Float, ? super Float, Float> offsetFunction, TargetIndexCalculator changedUi) {
        this.owner = owner;
        this.offsetFunction = (TernaryFunction<Float, Float, Float, Float>) offsetFunction;
        this.changedUi = changedUi;
    }

    @Override
    public final float calculateSnapOffset(float velocity) {
        float offset;
        ((LayoutInfo) this.owner.layoutInfoState.getValue()).getAlignment();
        Iterable<VisibleItem> visibleItems = ((LayoutInfo) this.owner.layoutInfoState.getValue()).getVisibleItems();
        PagingState state = this.owner;
        Iterator it = visibleItems.iterator();
        // Closest item offsets at or below zero and at or above zero.
        float lowerBound = Float.NEGATIVE_INFINITY;
        // Infinity marks a side where no item has been found yet.
        float upperBound = Float.POSITIVE_INFINITY;
        while (it.hasNext()) {
            VisibleItem item = (VisibleItem) it.next();
            LayoutInfo layoutInfo = state.layoutInfoState.getValue();
            if (layoutInfo.getOrientation() == Orientation.Vertical) {
                PackedSize.height(layoutInfo.getViewportSize());
            } else {
                PackedSize.width(layoutInfo.getViewportSize());
            }
            ((LayoutInfo) this.owner.layoutInfoState.getValue()).getBeforePadding();
            ((LayoutInfo) this.owner.layoutInfoState.getValue()).getAfterPadding();
            ((LayoutInfo) this.owner.layoutInfoState.getValue()).getItemSize();
            offset = (float) item.getOffset();
            item.getIndex();
            state.getItemCount();
            // For offsets -120, -20, 80 and 180, the bounds become -20 and 80; an item at exactly
            // 0 sets both bounds to 0.
            if (offset <= 0.0f && offset > lowerBound) {
                lowerBound = offset;
            }
            if (offset >= 0.0f && offset < upperBound) {
                upperBound = offset;
            }
        }
        // When every item lies on one side, both bounds take the nearest one found; with no
        // visible items, both stay infinite.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound;
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound;
        }
        boolean noDistance;
        if (ThumbTintList.getSnapDistance(this.owner) == 0.0f) {
            noDistance = true;
        } else {
            noDistance = false;
        }
        // At the forward end the upper bound becomes 0, and the lower bound also becomes 0 when
        // there was a drag that isSameDirection accepts.
        if (!this.owner.canMoveForward()) {
            if (!noDistance && ThumbTintList.isSameDirection(this.owner)) {
                lowerBound = 0.0f;
            }
            upperBound = 0.0f;
        }
        // At the backward end the lower bound becomes 0, and the upper bound also becomes 0 when
        // there was a drag that isSameDirection rejects.
        if (!this.owner.canMoveBackward()) {
            if (!noDistance && !ThumbTintList.isSameDirection(this.owner)) {
                lowerBound = 0.0f;
                upperBound = 0.0f;
            } else {
                lowerBound = 0.0f;
            }
        }
        ValuePair bounds = new ValuePair(Float.valueOf(lowerBound), Float.valueOf(upperBound));
        float first = ((Number) bounds.first).floatValue();
        float second = ((Number) bounds.second).floatValue();
        float result = ((Number) this.offsetFunction.invoke(Float.valueOf(velocity), Float.valueOf(first), Float.valueOf(second))).floatValue();
        // Any other value throws an IllegalStateException that names the two allowed bounds.
        if (result != first && result != second && result != 0.0f) {
            throw new IllegalStateException(new StringBuilder("Final Snapping Offset Should Be one of ").append(first).append(", ").append(second).append(" or 0.0").toString());
        }
        // An infinite choice, possible only when a bound stayed infinite, is turned into 0.
        if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
            result = 0.0f;
        }
        return result;
    }

    @Override
    public final float calculateApproachOffset(float velocity, float decayOffset) {
        // The stride is item size plus spacing; a stride of zero returns 0 instead of dividing by
        // it below.
        int itemStride = this.owner.layoutInfoState.getValue().getItemSize() + this.owner.layoutInfoState.getValue().getItemSpacing();
        if (itemStride == 0) {
            return 0.0f;
        }
        int startIndex;
        // With a negative velocity, counting starts one index past the current one.
        if (velocity < 0.0f) {
            startIndex = this.owner.currentIndex + 1;
        } else {
            startIndex = this.owner.currentIndex;
        }
        // For decayOffset 250, stride 100 and start 3, this gives 2 + 3 = 5, clamped into
        // 0..itemCount.
        int proposedIndex = Ranges.clamp(((int) (decayOffset / ((float) itemStride))) + startIndex, 0, this.owner.getItemCount());
        TargetIndexCalculator calculator = this.changedUi;
        this.owner.layoutInfoState.getValue().getItemSize();
        this.owner.layoutInfoState.getValue().getItemSpacing();
        // Continuing the example, if the calculator returns 5 the result is |(5 - 3) * 100| - 100
        // = 100, one stride short of the full distance.
        int distance = Math.abs((Ranges.clamp(calculator.calculate(startIndex, proposedIndex), 0, this.owner.getItemCount()) - startIndex) * itemStride) - itemStride;
        int approach;
        // A negative distance, meaning the target is under one stride away, becomes 0.
        if (distance >= 0) {
            approach = distance;
        } else {
            approach = 0;
        }
        if (approach == 0) {
            return (float) approach;
        }
        // The sign follows the velocity, so 100 with velocity -800 gives -100.
        return ((float) approach) * Math.signum(velocity);
    }
}
