/*
 * Content group whose bounds are reset to an empty rectangle after the superclass computes them,
 * and whose drawContent draws nothing.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class GenericMotionContent extends ContentGroupContainer {
    GenericMotionContent(LottieDrawableHost lottieDrawable, OnFinished layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public final void applyBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.applyBounds(outBounds, parentMatrix, applyParents);

        // Overwrites whatever super.applyBounds wrote, so callers receive 0, 0, 0, 0.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    final void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }


}
