/*
 * Applies the same baselineShift change during measuring and drawing, adding ceil(ascent × scale)
 * to any shift the paint already has.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the text baseline by a fraction of the font ascent.
 */
public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float scale;

    public BaselineShiftSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // ascent() is negative, so a positive scale raises text; ceil rounds toward zero: -15 ×
        // 0.5 = -7.5 becomes -7.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.scale);
    }
}
