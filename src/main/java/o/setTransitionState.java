/*
 * Measures the part of a baseline's content between top and bottom and returns its width, height
 * and a painter for it, falling back to a zero size when no value is present yet.
 */
package o;

public final class setTransitionState implements setType {
    public final setDpMargin onActivityLayout;
    public final int extraCallback;
    public final int onActivityResized;

    public setTransitionState(setDpMargin baseline, int top, int bottom) {
        super();
        onActivityLayout = baseline;
        extraCallback = top;
        onActivityResized = bottom;
    }

    @Override
    public final ConstraintHelper onActivityResized(setReferencedIds windowInsetsCompat) {
        setDpMargin baseline = this.onActivityLayout;
        int top = this.extraCallback;
        int bottom = this.onActivityResized;
        // A null current value gives a 0 by 0 result drawn with the empty painter, so callers
        // always receive a ConstraintHelper.
        isScreenNumberChanged changed = (isScreenNumberChanged) ((findNextViewToFocus) baseline.extraCallbackWithResult)
                .ICustomTabsCallback();
        if (changed == null) {
            getCreatedMillis<setViewBitmapHash> emptyPainter = (getCreatedMillis) setDpMargin$10.INSTANCE;
            return new ConstraintHelper(0, 0, emptyPainter);
        }
        setWebView bounds = getRecycler.onActivityResized(changed.onActivityResized.extraCallbackWithResult(top,
                bottom).onActivityLayout());
        // Each size is the difference of two fields of the bounds. Example:
        // extraCallbackWithResult 120 and onActivityResized 20 give a width of 100.
        int width = bounds.extraCallbackWithResult - bounds.onActivityResized;
        int height = bounds.onActivityLayout - bounds.ICustomTabsCallback;
        getCreatedMillis<setViewBitmapHash> painter = (getCreatedMillis) new setDpMargin$3(bounds);
        return new ConstraintHelper(width, height, painter);
    }
}
