/*
 * Holds the paints, path and color shades for drawing a soft shade. setBaseColor turns one color
 * into three alpha levels and colors the solid paint. The static color and stop arrays are shared
 * by every instance.
 */
package app;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ShadowPainter {
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    public int edgeColor;
    public int midColor;
    public int mainColor;
    public final Path path;
    public static final int[] colors = new int[3];
    public static final float[] positions = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[4];
    public static final float[] gradientPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint fillPaint = new Paint();
    public final Paint colorPaint = new Paint();

    private ShadowPainter(byte b) {
        Path path = new Path();
        this.path = path;
        // Safe before blurPaint exists: setBaseColor only touches colorPaint, which its field
        // initializer has already created.
        setBaseColor(Color.BLACK);
        this.fillPaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Starts with the same dither flag and fill style; later changes to either paint do not
        // affect the other.
        this.blurPaintCopy = new Paint(paint);
    }

    public ShadowPainter() {
        this((byte) 0);
    }

    public final void setBaseColor(int i) {
        // Keeps the color's RGB with alphas 68, 20 and 0 of 255: for black these are 0x44000000,
        // 0x14000000 and fully transparent.
        this.mainColor = ColorUtils.setAlphaComponent(i, 68);
        this.midColor = ColorUtils.setAlphaComponent(i, 20);
        this.edgeColor = ColorUtils.setAlphaComponent(i, 0);
        this.colorPaint.setColor(this.mainColor);
    }
}
