/*
 * Helpers that read the paging state's drag delta along the layout's main axis and compare its
 * sign with the layout's reversed flag.
 */
package app;

public final class ThumbTintList {
    public static final boolean isSameDirection(PagingState state) {
        boolean reversed = ((LayoutInfo) state.layoutInfoState.getValue()).isReversed();
        // True for a positive delta in a reversed layout, or a zero or negative delta in a
        // non-reversed one. For example, a delta of -3 gives true when not reversed and false when
        // reversed.
        return getSnapDistance(state) > 0.0f && reversed || !(getSnapDistance(state) > 0.0f) && !reversed;
    }

    public static final float getSnapDistance(PagingState state) {
        // Horizontal layouts use the x component; every other orientation uses y.
        if (((LayoutInfo) state.layoutInfoState.getValue()).getOrientation() == Orientation.Horizontal) {
            return PackedOffset.x(state.getDragDelta());
        }
        return PackedOffset.y(state.getDragDelta());
    }
}
