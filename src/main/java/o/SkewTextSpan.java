/*
 * Span that slants text by setting the paint's horizontal skew to -0.25.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SkewTextSpan extends MetricAffectingSpan {
    public void updateMeasureState(TextPaint textPaint) {
        // Also applied when measuring, so layout widths match the slanted glyphs as drawn.
        textPaint.setTextSkewX(-0.25f);
    }

    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSkewX(-0.25f);
    }
}
