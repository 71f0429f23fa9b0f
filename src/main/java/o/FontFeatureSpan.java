/*
 * Span that applies one font-feature-settings string to the text paint.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan
{
    private final String fontFeatureSettings;
    
    public FontFeatureSpan(final String fontFeatureSettings) {
        this.fontFeatureSettings = fontFeatureSettings;
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.fontFeatureSettings);
    }
    
    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        // Measuring gets the same settings as drawing, so the widths used for layout match the
        // glyphs that are drawn.
        textPaint.setFontFeatureSettings(this.fontFeatureSettings);
    }
}
