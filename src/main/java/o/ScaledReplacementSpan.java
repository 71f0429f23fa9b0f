/*
 * The base for text spans that stand in for a rasterizer's content, sized to the surrounding text.
 * getSize measures the paint's font and works out a scale from the font height over the
 * rasterizer's value from onActivityLayout(). It stores the scaled size and advance, and returns
 * the advance as the span width. It also copies the font's ascent, descent, top and bottom into
 * the supplied metrics, so the line keeps the font's height. advance and scaledUnits stay at -1,
 * and scale at 1, until getSize first runs.
 */
package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class ScaledReplacementSpan extends ReplacementSpan {
    private short advance;
    private final Paint.FontMetricsInt fontMetrics;
    private final getRequestProperties rasterizer;
    private short scaledUnits;
    private float scale;

    ScaledReplacementSpan(getRequestProperties rasterizer) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.advance = (short) -1;
        this.scaledUnits = (short) -1;
        this.scale = 1.0f;
        if (rasterizer == null) {
            throw new NullPointerException("rasterizer cannot be null");
        }
        this.rasterizer = rasterizer;
    }

    // Scales the rasterizer's metrics to the font height of the given paint
    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Example: ascent -20 and descent 5 give a height of 25. Against a rasterizer value of 50,
        // the scale is 0.5, scaledUnits becomes 25, and an onRelationshipValidationResult of 40
        // yields an advance of 20.
        this.scale = (float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) / this.rasterizer.onActivityLayout().onActivityLayout();
        this.scaledUnits = (short) (this.rasterizer.onActivityLayout().onActivityLayout() * this.scale);
        short onRelationshipValidationResult = (short) (this.rasterizer.onActivityLayout().onRelationshipValidationResult() * this.scale);
        this.advance = onRelationshipValidationResult;
        // A null metrics argument means the caller only wants the width, so nothing is copied.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return onRelationshipValidationResult;
    }

    public final getRequestProperties getRasterizer() {
        return this.rasterizer;
    }

    /**
     * This is -1 until getSize has run at least once.
     */
    final int getAdvance() {
        return this.advance;
    }
}
