package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Draws text at three quarters of its size, raised by half its ascent.
public class SmallSuperscriptSpan extends MetricAffectingSpan {
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
        // Ascent is read after the shrink. An ascent of -9 gives (int)-4.5 = -4, which raises
        // baselineShift by 4.
        textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
        textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
    }
}
