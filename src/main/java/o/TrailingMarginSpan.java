/*
 * Text span that reserves no leading margin but, while drawing, translates the canvas horizontally
 * by the combined widths of the start and end ellipses when the span starts on the layout's last
 * line and that line is ellipsized. Every other case leaves the canvas untouched.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class TrailingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        float offset;
        int lineForOffset;
        // Only an ellipsized last line is shifted by the width of its ellipses.
        if (layout == null || paint == null || (lineForOffset = layout.getLineForOffset(start)) != layout.getLineCount() - 1 || !LayoutChecks.isLineEllipsized(layout, lineForOffset)) {
            offset = 0.0f;
        } else {
            offset = EllipsisMetrics.measureStartEllipsis(layout, lineForOffset, paint) + EllipsisMetrics.measureEndEllipsis(layout, lineForOffset, paint);
        }
        // A zero offset skips the canvas entirely, so the canvas null check runs only when a shift
        // is needed.
        if (offset != 0.0f) {
            Checks.checkNotNull(canvas);
            canvas.translate(offset, 0.0f);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero width means the span's only effect is the canvas translation in drawLeadingMargin.
        return 0;
    }
}
