/*
 * Computes the horizontal shift for an ellipsized line whose text runs past the layout's edge. One
 * method handles left-to-right lines overflowing on the left, the other right-to-left lines
 * overflowing on the right. Each adds the overflow to an alignment offset derived from the visible
 * width, and returns 0 for lines that fail its conditions.
 */
package o;

import androidx.compose.ui.text.android.TextLayout_androidKt;

import android.graphics.Paint;
import android.text.Layout;

public final class TextEllipsisMeasurer {
    // Shift that keeps an ellipsized left-to-right line visible when its start overflows to the left.
    public static final float measureStartEllipsis(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        // All three conditions must hold; otherwise no shift is needed and 0 is returned.
        if (TextLayout_androidKt.isLineEllipsized(layout, line) && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
                && lineLeft < 0.0F) {
            // Visible width runs from the line's left edge to where the ellipsis starts, plus the
            // width of the ellipsis character itself.
            float visibleWidth = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
                    - lineLeft + paint.measureText("\u2026");
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float overflow;
            float alignmentOffset;
            // Switching on a null enum throws NullPointerException, so a null alignment is handled
            // separately, the same as the default.
            if (paragraphAlignment != null) {
                switch (paragraphAlignment) {
                    case ALIGN_CENTER:
                        overflow = Math.abs(lineLeft);
                        alignmentOffset = (layout.getWidth() - visibleWidth) / 2.0F;
                        break;
                    default:
                        overflow = Math.abs(lineLeft);
                        alignmentOffset = layout.getWidth() - visibleWidth;
                        break;
                }
            } else {
                overflow = Math.abs(lineLeft);
                alignmentOffset = layout.getWidth() - visibleWidth;
            }
            // Example: lineLeft -20, ellipsis start at x 80, ellipsis width 10 and layout width
            // 100 give visible width 110. The default case then returns 20 + (100 - 110) = 10, and
            // center returns 20 - 5 = 15.
            return overflow + alignmentOffset;
        }
        return 0.0F;
    }

    // Shift that keeps an ellipsized right-to-left line visible when its start overflows to the right.
    public static final float measureEndEllipsis(Layout layout, int line, Paint paint) {
        // Applies only to ellipsized right-to-left lines whose right edge lies beyond the layout
        // width.
        if (TextLayout_androidKt.isLineEllipsized(layout, line) && layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
                && layout.getWidth() < layout.getLineRight(line)) {
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
            // Visible width runs from the ellipsis start to the line's right edge, plus the
            // ellipsis character's width.
            float visibleWidth = layout.getLineRight(line) - ellipsisStart + paint.measureText("\u2026");
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float overflow;
            float alignmentOffset;
            // As above, a null alignment is kept out of the switch and treated like the default.
            if (paragraphAlignment != null) {
                switch (paragraphAlignment) {
                    case ALIGN_CENTER:
                        overflow = layout.getWidth() - layout.getLineRight(line);
                        alignmentOffset = (layout.getWidth() - visibleWidth) / 2.0F;
                        break;
                    default:
                        overflow = layout.getWidth() - layout.getLineRight(line);
                        alignmentOffset = layout.getWidth() - visibleWidth;
                        break;
                }
            } else {
                overflow = layout.getWidth() - layout.getLineRight(line);
                alignmentOffset = layout.getWidth() - visibleWidth;
            }
            // Overflow is negative here, so the result shifts the line the other way. For example,
            // width 100, lineRight 120, ellipsis start 40 and ellipsis width 10 give visible width
            // 90, and the result is -20 - 10 = -30, or -25 when centered.
            return overflow - alignmentOffset;
        }
        return 0.0F;
    }
}
