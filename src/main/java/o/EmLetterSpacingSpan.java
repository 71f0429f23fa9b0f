/*
 * Text span that applies a fixed letter spacing, converting it to ems for the paint's current
 * effective text size on both drawing and measuring.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class EmLetterSpacingSpan extends MetricAffectingSpan {
    private final float letterSpacing;

    public EmLetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Paint letter spacing is in ems, so the stored value is divided by size times horizontal
        // scale; for example 2 at text size 16 and scale 1 gives 0.125.
        float scaledTextSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero, so the paint is then left unchanged.
        if ((scaledTextSize != 0.0f)) {
            textPaint.setLetterSpacing(this.letterSpacing / scaledTextSize);
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        // Same conversion as for drawing, so measured and drawn widths match.
        float scaledTextSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if ((scaledTextSize != 0.0f)) {
            textPaint.setLetterSpacing(this.letterSpacing / scaledTextSize);
        }
    }
}
