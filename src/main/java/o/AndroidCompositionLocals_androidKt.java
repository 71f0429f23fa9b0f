/*
 * Wraps another SnapOffsetProvider and aligns its snap offset to page boundaries. It uses the
 * pager's current scroll offset and a page step of page size plus spacing. The offset state is
 * taken from the delegate once at construction and returned as is.
 */
package o;

final class AndroidCompositionLocals_androidKt implements SnapOffsetProvider {
    private final PagerScrollState scrollState;
    private final SnapOffsetProvider delegate;
    private final ValueState<Float> floatState;

    public AndroidCompositionLocals_androidKt(PagerScrollState scrollState, SnapOffsetProvider delegate) {
        this.scrollState = scrollState;
        this.delegate = delegate;
        this.floatState = delegate.offsetState();
    }

    @Override
    public final ValueState<Float> offsetState() {
        return this.floatState;
    }

    @Override
    public final float calculateOffset(float offset, float targetOffset, float bound) {
        float snapOffset = this.delegate.calculateOffset(offset, targetOffset, bound);
        float result = 0.0f;
        // When the delegate proposes no movement, it snaps back to the current page start, or
        // forward one page if snapForward is set, clamped to ±bound. For example, with
        // scrollOffset 30, page 100 and spacing 10, a forward snap gives -30 + 110 = 80.
        if (snapOffset == 0.0f) {
            if (this.scrollState.scrollOffset != 0) {
                float pageOffset = -(float) this.scrollState.scrollOffset;
                if (this.scrollState.snapForward.getValue().booleanValue()) {
                    PagerScrollState state = this.scrollState;
                    pageOffset += (float) (state.pageLayout.getValue().pageSize() + state.pageLayout.getValue().pageSpacing());
                }
                result = FloatRanges.clamp(pageOffset, bound * -1.0f, bound);
            }
        } else {
            // Otherwise it starts at the current page start and moves in whole steps until it
            // passes the target. For example, with scrollOffset 30, step 110 and snapOffset 200,
            // the result goes -30, 80, 190, 300, so 300 is returned.
            result = -(float) this.scrollState.scrollOffset;
            // Step by whole pages until the delegate's offset is reached.
            while (snapOffset > 0.0f && result < snapOffset) {
                PagerScrollState state = this.scrollState;
                result += (float) (state.pageLayout.getValue().pageSize() + state.pageLayout.getValue().pageSpacing());
            }
            while (snapOffset < 0.0f && result > snapOffset) {
                PagerScrollState state = this.scrollState;
                result -= (float) (state.pageLayout.getValue().pageSize() + state.pageLayout.getValue().pageSpacing());
            }
        }
        return result;
    }
}
