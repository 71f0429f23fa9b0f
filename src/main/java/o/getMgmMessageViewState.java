/*
 * Leading-margin span that draws a text label beside the first line of its range; the margin is
 * the configured minimum or the label width, whichever is larger. measureSpans fills in widths
 * from a TextView's paint so layout can size margins before any drawing, and each draw re-measures
 * with the config-styled paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

public class getMgmMessageViewState implements LeadingMarginSpan {
    private final String text;
    /**
     * Label width from the last measure; drawing resets it to 0 when the label fits within the
     * configured minimum.
     */
    private int measuredWidth;
    private final SelectedLicenseViewStateYearserializer config;
    private final Paint textPaint = MgmMessageViewStateOneVehicleserializer.ayL_();

    /**
     * Measures the text of every span of this type in the given text with the
     * paint of the given TextView.
     */
    public static void measureSpans(TextView view, CharSequence text) {
        if (!(text instanceof Spanned)) return;
        Spanned spanned = (Spanned)text;
        getMgmMessageViewState[] spans = spanned.getSpans(0, text.length(), getMgmMessageViewState.class);
        if (spans != null) {
            Paint paint = view.getPaint();
            for (getMgmMessageViewState span : spans) { // For each span...
                // Adding 0.5 before truncating rounds to nearest, e.g. 41.6 gives 42.
                span.measuredWidth =
                        (int) (paint.measureText(span.text) + 0.5f); // ...measure
            }
        }
    }

    public getMgmMessageViewState(SelectedLicenseViewStateYearserializer c, String s) {
        config = c;
        text = s;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return Math.max(measuredWidth, config.ICustomTabsCallback);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p,
                                  int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        if (!first || !(text instanceof Spanned) ||
                ((Spanned)text).getSpanStart(this) != start) {
            return; // Only draw on the line where the span starts.
        }
        this.textPaint.set(p);
        this.config.ayK_(this.textPaint);
        int width = (int) (this.textPaint.measureText(this.text) + 0.5f);
        int margin = this.config.ICustomTabsCallback;
        // E.g. with minimum 32, a 42-pixel label widens the margin to 42, while a 20-pixel label
        // keeps 32 and clears measuredWidth.
        if (width > margin) {
            this.measuredWidth = width;
            margin = width;
        } else {
            this.measuredWidth = 0;
        }

        int tx;
        // With dir 1, x 0, margin 42 and width 30, tx is 12, so the label ends at the margin's
        // edge; with dir -1 the formula reduces to x - width.
        if (dir > 0) {
            tx = x + margin * dir - width;
        } else {
            tx = x + dir * margin + (margin - width);
        }
        c.drawText(this.text, tx, baseline, this.textPaint);
    }
}
