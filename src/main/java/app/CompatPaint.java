/*
 * Paint subclass whose setAlpha passes every value through ShapeLayerHelper.coerceAlpha, and which
 * ignores text locales. Constructors can install a PorterDuff transfer mode, and one of them also
 * turns on anti-aliasing.
 */
package app;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(PorterDuff.Mode porterDuffMode) {
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    @Override
    public void setAlpha(int alpha) {
        // Example: if coerceAlpha yields 0xFF, color 0x80FF0000 keeps its low 24 bits 0xFF0000 and
        // becomes 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            // Before API 30 the alpha is written into the top byte of the color.
            setColor(getColor() & 16777215 | (ShapeLayerHelper.coerceAlpha(alpha) << 24));
        } else {
            super.setAlpha(ShapeLayerHelper.coerceAlpha(alpha));
        }
    }

    /**
     * Unlike the single-mode constructor, this overload also sets the anti-alias flag.
     */
    public CompatPaint(PorterDuff.Mode mode, byte b) {
        // 1 is Paint.ANTI_ALIAS_FLAG
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Passes raw Paint flags straight to the base constructor.
     */
    public CompatPaint(int i) {
        super(i);
    }

    // Text locales are ignored.
    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
