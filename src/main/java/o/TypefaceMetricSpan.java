/*
 * Applies one fixed Typeface to text.
 */
package o;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceMetricSpan extends MetricAffectingSpan
{
    private final Typeface typeface;
    
    public TypefaceMetricSpan(final Typeface typeface) {
        this.typeface = typeface;
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
    }
    
    /**
     * Setting the typeface during measuring as well as drawing keeps measured widths matching the
     * drawn glyphs.
     */
    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
    }
}
