/*
 * Adapts a LazyState to Compose's LazyLayoutSemanticState. It derives the scroll offsets,
 * viewport, padding and collection shape from the state's current measure result and layout info,
 * and forwards item scrolls to LazyState.
 */
package o;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public final class LazyLayoutSemanticStateAdapter implements LazyLayoutSemanticState {
    final LazyState owner;
    final boolean reverseLayout;

    LazyLayoutSemanticStateAdapter(LazyState owner, boolean reverseLayout) {
        this.owner = owner;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final float getScrollOffset() {
        LazyState owner = this.owner;
        // The offset is the visible count times the stride (item size plus spacing), plus
        // averageItemSize times the stride, rounded. For example, count 3, size 100 and spacing 10
        // give 330; an average of 0.5 gives 55; the total is 385.
        long offset = (long) owner.layoutInfo.visibleItemsCount() * (owner.measureResult.layout().itemSize() + owner.measureResult.layout().itemSpacing());
        double fraction = owner.layoutInfo.averageItemSize() * (owner.measureResult.layout().itemSize() + owner.measureResult.layout().itemSpacing());
        // Math.round on NaN would quietly return 0, so NaN is rejected instead.
        if (Double.isNaN(fraction)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return offset + Math.round(fraction);
    }

    @Override
    public final float getMaxScrollOffset() {
        return ScrollMath.maxScrollOffset(this.owner.measureResult.layout(), this.owner.itemCount());
    }

    @Override
    public final Object scrollToItem(int index, SuspendCallback<? super UnitValue> callback) {
        Object result = LazyState.scrollToItemInternal(this.owner, index, callback);
        // Any result that is not the suspended marker is normalised to the unit value.
        return (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
    }

    @Override
    public final CollectionSize collectionInfo() {
        // Reversed layouts pass (itemCount, 1); all others pass (1, itemCount).
        return this.reverseLayout ? new CollectionSize(this.owner.itemCount(), 1) : new CollectionSize(1, this.owner.itemCount());
    }

    @Override
    public final int getViewport() {
        // Uses verticalViewport for the Vertical axis and horizontalViewport for any other axis.
        return ((MeasuredLayout) this.owner.measureResult.layout()).orientation() == ScrollAxis.Vertical ? ViewportMath.verticalViewport(((MeasuredLayout) this.owner.measureResult.layout()).getBounds()) : ViewportMath.horizontalViewport(((MeasuredLayout) this.owner.measureResult.layout()).getBounds());
    }

    @Override
    public final int getContentPadding() {
        return ((MeasuredLayout) this.owner.measureResult.layout()).startPadding() + ((MeasuredLayout) this.owner.measureResult.layout()).endPadding();
    }
}
