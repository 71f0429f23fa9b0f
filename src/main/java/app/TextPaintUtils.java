/*
 * Sets a TextPaint's alpha from a 0..1 fraction. NaN is ignored and other values are clamped; 0.5
 * becomes round(127.5) = 128.
 */
package app;

import android.text.TextPaint;

public final class TextPaintUtils {

    public static final void setTextAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) return;

        if (alpha < 0.0F) {
            alpha = 0.0F;
        }
        textPaint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
    }
}
