/*
 * Measures the pixel bounds of a text range drawn with a paint, taking metric-affecting spans into
 * account. Without a span transition in the range, a single getTextBounds call is used. Otherwise
 * the range is walked run by run between transitions, each run measured with a paint changed by
 * its spans. The run widths are summed and the vertical extents merged.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBounds {
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        // nextSpanTransition from start - 1 returns the first transition at or after start. A
        // result of end means no metric span begins or ends inside the range.
        if (!(charSequence instanceof Spanned) || ((Spanned) charSequence).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) == end) {
            Paint paint = textPaint;
            Rect rect = new Rect();
            // On API 29 and later, the CharSequence overload measures the text without first
            // converting it to a String.
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(charSequence, start, end, rect);
            } else {
                paint.getTextBounds(charSequence.toString(), start, end, rect);
            }
            return rect;
        }
        Spanned spanned = (Spanned) charSequence;
        Rect rect2 = new Rect();
        Rect rect3 = new Rect();
        TextPaint textPaint2 = new TextPaint();
        while (start < end) {
            // Each run ends at the next span change, so every span applies to a whole run.
            int nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
            MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
            // The copy is reset to the base paint for each run, so one run's span changes do not
            // carry into the next.
            textPaint2.set(textPaint);
            for (MetricAffectingSpan metricAffectingSpan : spans) {
                // Spans with equal start and end cover no text, so they do not change the paint.
                if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(textPaint2);
                }
            }
            Paint paint2 = textPaint2;
            if (Build.VERSION.SDK_INT >= 29) {
                paint2.getTextBounds(charSequence, start, nextSpanTransition, rect3);
            } else {
                paint2.getTextBounds(charSequence.toString(), start, nextSpanTransition, rect3);
            }
            // Widths are summed with left kept at 0. For example, runs 30 and 20 wide give right =
            // 50.
            rect2.right += rect3.width();
            // Top and bottom start at 0, so the merged box always includes the baseline. For
            // example, run tops of -12 and -15 give -15.
            rect2.top = Math.min(rect2.top, rect3.top);
            rect2.bottom = Math.max(rect2.bottom, rect3.bottom);
            start = nextSpanTransition;
        }
        return rect2;
    }
}
