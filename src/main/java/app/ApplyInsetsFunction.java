/*
 * Adapts a four-argument callback into a call to InsetsHelper.applyInsets, with the four edge
 * flags fixed at construction and the untyped arguments cast to view, insets, padding and margin
 * types.
 */
package app;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class ApplyInsetsFunction implements QuaternaryFunction {
    private boolean consumedStart = false;
    private boolean consumedTop;
    private boolean consumedEnd;
    private boolean consumedBottom;

    public ApplyInsetsFunction(boolean start, boolean top, boolean end, boolean bottom) {
        consumedStart = start;
        this.consumedTop = top;
        consumedEnd = end;
        consumedBottom = bottom;
    }

    @Override
    public final Object invoke(Object view, Object insets, Object padding, Object margin) {
        // Differs from ApplyInsetsCompatFunction only in the helper it forwards to; the argument
        // order and casts are the same.
        return InsetsHelper.applyInsets(consumedStart, consumedTop, consumedEnd, consumedBottom, (View) view, (WindowInsetsCompat) insets, (InitialPadding) padding, (InitialMargin) margin);
    }
}
