/*
 * Draws a view's content with an optional reveal circle, a color overlay and a drawable centered
 * on the circle. The view must be the delegate itself. setCircle stores a copy of the circle and
 * rebuilds the clip path. draw picks its rendering mode from the fixed STRATEGY value, and
 * updateCache and clearCache manage the bitmap shader that only mode 0 uses. A radius that reaches
 * computeMaxRadius is stored as Float.MAX_VALUE. isRevealActive treats that value as no reveal, so
 * the content then draws unmasked.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CircularRevealHelper {
    /**
     * Mode 0 fills the circle from a cached bitmap shader, mode 1 clips drawing to a circular
     * path, and mode 2 draws the content whole. With the value 2, updateCache, clearCache and the
     * path rebuild do nothing.
     */
    public static final int STRATEGY = 2;
    public Drawable drawable;
    private final Paint bitmapPaint;
    private RevealState.Circle circle;
    public final Delegate delegate;
    private boolean hasCachedBitmap;
    private boolean isCacheInProgress;
    public final Paint overlayPaint;
    public final View view;
    private final Path revealPath;

    public interface Delegate {
        void drawContent(Canvas canvas);

        boolean hasOverlappingRendering();
    }

    public CircularRevealHelper(Delegate delegate) {
        this.delegate = delegate;
        // The delegate must itself be a View or this cast throws ClassCastException.
        // setWillNotDraw(false) makes the view run its own drawing, so the helper's output
        // appears.
        this.view = (View) delegate;
        this.view.setWillNotDraw(false);
        this.revealPath = new Path();
        // Flags 7 are anti-alias, filter-bitmap and dither (1|2|4). The overlay paint uses
        // anti-alias only and starts fully transparent, so no overlay draws until a color with
        // nonzero alpha is set.
        this.bitmapPaint = new Paint(7);
        this.overlayPaint = new Paint(1);
        this.overlayPaint.setColor(0);
    }

    /**
     * In mode 0 this captures the view into a bitmap shader. If no drawing cache comes back and
     * the view has a nonzero size, the view is drawn into a new ARGB_8888 bitmap instead.
     * isCacheInProgress is set during the capture, so a draw call made meanwhile leaves the
     * overlay and the drawable out of the snapshot.
     */
    public final void updateCache() {
        int i = STRATEGY;
        if (i == 0) {
            this.isCacheInProgress = true;
            this.hasCachedBitmap = false;
            this.view.buildDrawingCache();
            Bitmap drawingCache = this.view.getDrawingCache();
            if (drawingCache == null && this.view.getWidth() != 0 && this.view.getHeight() != 0) {
                drawingCache = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(drawingCache);
                this.view.draw(canvas);
            }
            if (drawingCache != null) {
                Bitmap bitmap = drawingCache;
                this.bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            this.isCacheInProgress = false;
            this.hasCachedBitmap = true;
        }
    }

    public final void clearCache() {
        int i = STRATEGY;
        if (i == 0) {
            this.hasCachedBitmap = false;
            this.view.destroyDrawingCache();
            this.bitmapPaint.setShader(null);
            this.view.invalidate();
        }
    }

    /**
     * Keeps its own copy of the circle and reuses the existing object when there is one, so later
     * changes to the caller's object have no effect. Null clears the reveal. Example: if
     * computeMaxRadius returns 50 and the radius is 49.99995, then 49.99995 + 0.0001 >= 50, so the
     * stored radius becomes MAX_VALUE.
     */
    public final void setCircle(RevealState.Circle circle) {
        if (circle == null) {
            this.circle = null;
        } else {
            if (this.circle == null) {
                this.circle = new RevealState.Circle(circle);
            } else {
                float centerX = circle.centerX;
                float centerY = circle.centerY;
                float radius = circle.radius;
                this.circle.centerX = centerX;
                this.circle.centerY = centerY;
                this.circle.radius = radius;
            }
            // A radius that covers the whole view is stored as MAX_VALUE, meaning fully revealed.
            if (circle.radius + 0.0001f >= computeMaxRadius(circle)) {
                this.circle.radius = Float.MAX_VALUE;
            }
        }
        // Runs for null too, so the view is invalidated on every call.
        rebuildPath();
    }

    /**
     * Returns a copy so that callers cannot change the stored circle. The MAX_VALUE marker is
     * turned back into a real radius using the view's current size.
     */
    public final RevealState.Circle getCircle() {
        if (this.circle == null) {
            return null;
        }
        RevealState.Circle circle = new RevealState.Circle(this.circle);
        if (circle.radius == Float.MAX_VALUE) {
            circle.radius = computeMaxRadius(circle);
        }
        return circle;
    }

    /**
     * Only mode 1 reads revealPath. rewind empties it first, so a null circle leaves an empty
     * path.
     */
    private void rebuildPath() {
        if (STRATEGY == 1) {
            this.revealPath.rewind();
            if (this.circle != null) {
                this.revealPath.addCircle(this.circle.centerX, this.circle.centerY, this.circle.radius, Path.Direction.CW);
            }
        }
        this.view.invalidate();
    }

    private float computeMaxRadius(RevealState.Circle circle) {
        return RevealMath.findMaxRadius(circle.centerX, circle.centerY, this.view.getWidth(), this.view.getHeight());
    }

    public final void draw(Canvas canvas) {
        // With a partial reveal, mode 0 paints only the circle from the shader, mode 1 clips the
        // content to the path, and mode 2 draws the content whole; any other mode throws. The
        // overlay is drawn only when no capture is running and its alpha is nonzero: as a circle
        // in mode 0, and as the full view rectangle otherwise.
        if (isRevealActive()) {
            int i = STRATEGY;
            if (i == 0) {
                canvas.drawCircle(this.circle.centerX, this.circle.centerY, this.circle.radius, this.bitmapPaint);
                if (!this.isCacheInProgress && Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawCircle(this.circle.centerX, this.circle.centerY, this.circle.radius, this.overlayPaint);
                }
            } else if (i == 1) {
                int save = canvas.save();
                canvas.clipPath(this.revealPath);
                this.delegate.drawContent(canvas);
                if (!this.isCacheInProgress && Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.overlayPaint);
                }
                // Drops the clip, so the drawable drawn afterwards is not clipped by the circle.
                canvas.restoreToCount(save);
            } else if (i == 2) {
                this.delegate.drawContent(canvas);
                if (!this.isCacheInProgress && Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.overlayPaint);
                }
            } else {
                int strategy = STRATEGY;
                StringBuilder metaId = new StringBuilder("Unsupported strategy ");
                metaId = metaId.append(strategy);
                throw new IllegalStateException(metaId.toString());
            }
        } else {
            this.delegate.drawContent(canvas);
            if (!this.isCacheInProgress && Color.alpha(this.overlayPaint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, this.view.getWidth(), this.view.getHeight(), this.overlayPaint);
            }
        }
        drawRevealedDrawable(canvas);
    }

    /**
     * Moves the canvas so that the drawable's bounds are centered on the circle center, then moves
     * it back. Example: 40x20 bounds with center (100, 50) translate by (80, 40).
     */
    private void drawRevealedDrawable(Canvas canvas) {
        if (!this.isCacheInProgress && this.drawable != null && this.circle != null) {
            Rect factoryTag = this.drawable.getBounds();
            float decodeMethod = this.circle.centerX - (((float) factoryTag.width()) / 2.0f);
            float faceId = this.circle.centerY - (((float) factoryTag.height()) / 2.0f);
            canvas.translate(decodeMethod, faceId);
            this.drawable.draw(canvas);
            canvas.translate(-decodeMethod, -faceId);
        }
    }

    /**
     * True only when the circle is not null and its radius is not MAX_VALUE. Mode 0 also needs a
     * captured bitmap, so before updateCache the content draws unmasked.
     */
    public final boolean isRevealActive() {
        boolean noPartialCircle = false;
        boolean result = false;
        boolean hasPartialCircle = this.circle != null && this.circle.radius != Float.MAX_VALUE;
        if (!hasPartialCircle) {
            noPartialCircle = true;
        }
        if (STRATEGY == 0) {
            if (!noPartialCircle && this.hasCachedBitmap) {
                result = true;
            }
            return result;
        }
        return !noPartialCircle;
    }
}
