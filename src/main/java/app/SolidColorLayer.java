/*
 * Draws a layer that is a filled rectangle with the model's solid width, height and color, mapped
 * through the parent matrix. Value callbacks can override the color and the color filter; they are
 * kept in holders that draw reads on each call. The paint alpha combines the parent alpha, the
 * model color's alpha and the transform opacity.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidColorLayer extends ContentGroupContainer {
    /**
     * Scratch objects are kept as fields and reused, so draw and computeBounds do not create them
     * on each call.
     */
    private final RectF bounds = new RectF();
    private final Paint paint = new LayerPaint();
    private final float[] points = new float[8];
    private final Path outline = new Path();
    private final SolidLayerModel layerModel;
    private ContentHolder<Integer, Integer> colorHolder;
    private ContentHolder<ColorFilter, ColorFilter> colorFilterHolder;

    SolidColorLayer(LottieDrawableHost context, SolidLayerModel layerModel) {
        super(context, layerModel);
        this.layerModel = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.solidColor);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(layerModel.solidColor);
        // A fully transparent model color skips drawing even when a color callback supplies an
        // opaque color, because the alpha is always read from the model.
        if (alpha == 0) return;

        Number color = colorHolder == null ? null : colorHolder.getValue();
        if (color != null) {
            paint.setColor(color.intValue());
        } else {
            paint.setColor(layerModel.solidColor);
        }
        // Opacity falls back to 100 when the transform has no opacity value.
        int opacity = transform.opacity == null
                ? 100
                : transform.opacity.getValue();
        // Example: parentAlpha 255, color alpha 255 and opacity 50 give 1 × 0.5 × 255 = 127.5,
        // which the cast truncates to 127.
        int newAlpha = (int) (parentAlpha / 255f * (alpha / 255f * opacity / 100) * 255);
        // This must come after setColor, because setColor replaces the whole ARGB value, alpha
        // included.
        paint.setAlpha(newAlpha);
        if (colorFilterHolder != null) {
            paint.setColorFilter(colorFilterHolder.getValue());
        }

        // When the computed alpha truncates to zero, the path is neither built nor drawn.
        if (newAlpha > 0) {
            // Corners of the solid rectangle, mapped into canvas space
            points[0] = 0;
            points[1] = 0;
            points[2] = layerModel.solidWidth;
            points[3] = 0;
            points[4] = layerModel.solidWidth;
            points[5] = layerModel.solidHeight;
            points[6] = 0;
            points[7] = layerModel.solidHeight;
            // mapPoints transforms the four corner pairs in place, so the drawn outline follows
            // rotation and skew rather than an axis-aligned box.
            parentMatrix.mapPoints(points);

            outline.reset();
            outline.moveTo(points[0], points[1]);
            outline.lineTo(points[2], points[3]);
            outline.lineTo(points[4], points[5]);
            outline.lineTo(points[6], points[7]);
            outline.lineTo(points[0], points[1]);
            outline.close();

            canvas.drawPath(outline, paint);
        }
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        bounds.set(0, 0, layerModel.solidWidth, layerModel.solidHeight);
        // outBounds ends up as the solid rectangle mapped by boundsMatrix, set after the super
        // call.
        boundsMatrix.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override
    public final <T> void setValueCallback(T property, ValueCallback2<T> callback) {
        super.setValueCallback(property, callback);
        // Properties are matched by identity; a null callback removes the override, and clearing
        // the color also puts the model color back on the paint.
        if (property == RenderConstants.COLOR_FILTER) {
            if (callback == null) {
                colorFilterHolder = null;
            } else {
                colorFilterHolder = new CallbackValueHolder<>(callback);
            }
        } else if (property == RenderConstants.COLOR) {
            if (callback == null) {
                colorHolder = null;
                paint.setColor(layerModel.solidColor);
            } else {
                colorHolder = new CallbackValueHolder<>(callback);
            }
        }
    }
}
