/*
 * Adapts a four-argument callback into a call to InsetsHelper.applyInsetsCompat. The four edge
 * flags (start, top, end, bottom) are fixed at construction, and the untyped view, insets, padding
 * and margin arguments are cast to their concrete types.
 */
package app;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class ApplyInsetsCompatFunction implements QuaternaryFunction {
    private boolean consumedStart = false;
    private boolean consumedTop;
    private boolean consumedEnd;
    private boolean consumedBottom;

    public ApplyInsetsCompatFunction(boolean start, boolean top, boolean end, boolean bottom) {
        this.consumedStart = start;
        this.consumedTop = top;
        this.consumedEnd = end;
        this.consumedBottom = bottom;
    }

    @Override
    public final Object invoke(Object view, Object insets, Object padding, Object margin) {
        // Each argument is cast unchecked, so a value of another type fails with
        // ClassCastException before the helper runs.
        return InsetsHelper.applyInsetsCompat(consumedStart, consumedTop, consumedEnd, consumedBottom, (View) view, (WindowInsetsCompat) insets, (InitialPadding) padding, (InitialMargin) margin);
    }
}
