/*
 * Contract for a render node: bounds and position, transforms such as translation, scale,
 * rotation, pivot and camera distance, alpha, elevation and shadow colors. It also covers
 * clipping, compositing strategy, render effect, and a recorded display list that can be drawn
 * into a Canvas or discarded.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface Renderable {
    void setAlpha(float alpha);

    void setAmbientShadowColor(int color);

    boolean getClipToBounds();

    boolean setHasOverlappingRendering(boolean overlapping);

    int getBottom();

    void setCameraDistance(float distance);

    void setElevation(float elevation);

    void discardDisplayList();

    void setPivotX(float pivotX);

    void setCompositingStrategy(int strategy);

    /**
     * Receives the canvas holder, the clip shape and the block that draws content into the target.
     */
    void record(CanvasHolder canvasHolder, ClipShape clipShape, Mapper<? super DrawTarget, Value> drawBlock);

    void setRenderEffect(RenderEffectSpec renderEffect);

    void setClipToBounds(boolean clip);

    void setPivotY(float pivotY);

    void setSpotShadowColor(int color);

    void setClipToOutline(boolean clip);

    boolean getClipToOutline();

    float getAlpha();

    void setRotationX(float rotation);

    void offsetLeftAndRight(int offset);

    int getHeight();

    void setRotationY(float rotation);

    void offsetTopAndBottom(int offset);

    /**
     * Takes all four edges at once and, like setHasOverlappingRendering, reports a boolean
     * outcome.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    float getElevation();

    void setRotationZ(float rotation);

    int getLeft();

    void setScaleX(float scale);

    int getRight();

    void setScaleY(float scale);

    void setTranslationX(float translation);

    boolean hasDisplayList();

    int getTop();

    void setTranslationY(float translation);

    int getWidth();

    void drawInto(Canvas canvas);

    /**
     * Returns nothing, so the matrix can only be delivered by filling the Matrix passed in.
     */
    void getMatrix(Matrix matrix);

    void setOutline(Outline outline);
}
