/*
 * Adapts a ListScrollState to Compose's LazyLayoutSemanticState so accessibility services can read
 * and drive a list's scroll position. Offsets are estimated from the first visible index and its
 * pixel offset. The orientation in the layout info decides whether height or width is used.
 */
package app;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSemantics$ScrollPosition implements LazyLayoutSemanticState {
    final ListScrollState modifier;
    final boolean reverse;

    ListSemantics$ScrollPosition(ListScrollState $modifier, boolean $reverse) {
        modifier = $modifier;
        reverse = $reverse;
    }

    // Each item before the first visible one is estimated at 500 pixels.
    @Override
    public final float getScrollOffset() {
        int index = modifier.scrollPosition.getIndex();
        // With index 3 and offset 20 this reports 3 * 500 + 20 = 1520.
        return modifier.scrollPosition.getScrollOffset() + index * 500;
    }

    @Override
    public final float getMaxScrollOffset() {
        int index = modifier.scrollPosition.getIndex();
        int offset = modifier.scrollPosition.getScrollOffset();
        // Adding 100 when the list can scroll forward keeps the maximum above the current offset;
        // at the end both are equal.
        return modifier.canScrollForward() ? offset + index * 500 + 100.0F : offset + index * 500;
    }

    @Override
    public final Object scrollToItem(int index, Continuation<? super Unit> $completion) {
        Object result = ListScrollState.scrollToItem(modifier, index, $completion);
        // A suspended call passes COROUTINE_SUSPENDED back so the caller suspends; any other
        // result completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final CollectionInfo collectionInfo() {
        // Arguments are rowCount and columnCount, and -1 marks a count as unknown: a single column
        // for a vertical list, otherwise a single row.
        return ((ListLayoutInfo) modifier.layoutInfoState.getValue()).getOrientation() == ScrollAxis.Vertical ? new CollectionInfo(-1, 1) : new CollectionInfo(1, -1);
    }

    @Override
    public final int getViewport() {
        // The viewport length runs along the scroll axis: height for a vertical list, width
        // otherwise.
        return ((ListLayoutInfo) modifier.layoutInfoState.getValue()).getOrientation() == ScrollAxis.Vertical ? PackedSizes.getHeight(((ListLayoutInfo) modifier.layoutInfoState.getValue()).getViewportSize()) : PackedSizes.getWidth(((ListLayoutInfo) modifier.layoutInfoState.getValue()).getViewportSize());
    }

    @Override
    public final int getContentPadding() {
        // Padding before and after the content both count toward the total.
        return ((ListLayoutInfo) modifier.layoutInfoState.getValue()).getBeforeContentPadding() + ((ListLayoutInfo) modifier.layoutInfoState.getValue()).getAfterContentPadding();
    }
}
