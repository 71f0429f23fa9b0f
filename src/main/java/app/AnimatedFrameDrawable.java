/*
 * Draws the current frame of an animated image held by a shared FrameLoader, stretched to fill the
 * drawable's bounds. The Animatable start and stop calls and setVisible add this drawable to, or
 * remove it from, the loader's callback list. The loader begins loading when its first subscriber
 * arrives. Each onFrameReady invalidates the drawable, counts completed loops and stops at the
 * loop limit. Drawables made from the same DrawableState share one loader, but each keeps its own
 * subscription, loop count and paint. Once recycled is set, start and setVisible throw, and draw
 * does nothing.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

public class AnimatedFrameDrawable extends Drawable implements FrameLoader.FrameCallback, Animatable, AnimatableWithCallbacks {
    boolean recycled;
    public final DrawableState state;
    private boolean boundsChanged;
    private java.util.List<AnimatableWithCallbacks.AnimationCallback> callbacks;
    private Rect destRect;
    private int loopCount;
    private boolean isVisible = true;
    /**
     * A value of -1 means loop without limit; any other value stops the animation once loopCount
     * reaches it.
     */
    private int maxLoopCount = -1;
    private boolean isStarted;
    private boolean isSubscribed;
    private Paint paint;

    public AnimatedFrameDrawable(Context context, FrameDecoder decoder, Transformation<Bitmap> transformation, int width, int height, Bitmap firstFrame) {
        this(new DrawableState(new FrameLoader(com.bumptech.glide.Glide.extraCallbackWithResult(context), decoder, width, height, transformation, firstFrame)));
    }

    AnimatedFrameDrawable(DrawableState state) {
        this.state = state;
    }

    @Override // app.FrameLoader.FrameCallback
    public final void onFrameReady() {
        // Find the outermost callback; without one the drawable is no longer shown.
        Drawable.Callback callback = getCallback();
        while (callback instanceof Drawable) {
            callback = ((Drawable) callback).getCallback();
        }
        if (callback == null) {
            stop();
            invalidateSelf();
        } else {
            invalidateSelf();
            FrameLoader.Frame currentFrame = this.state.frameLoader.currentFrame;
            // A loop is complete once the last frame has been shown.
            if ((currentFrame == null ? -1 : currentFrame.index) == this.state.frameLoader.decoder.getFrameCount() - 1) {
                // With a frame count of 10, the count rises when the frame at index 9 arrives; a
                // null current frame yields -1, which never matches a positive count.
                this.loopCount++;
            }
            int i = this.maxLoopCount;
            // With a limit of 3, the third arrival of the last frame makes loopCount 3, so stop
            // runs and the last frame stays on screen.
            if (i != -1 && this.loopCount >= i) {
                stop();
            }
        }
    }

    @Override // android.graphics.drawable.Animatable
    public void start() {
        this.isStarted = true;
        // Loops are counted from zero again on every start.
        this.loopCount = 0;
        // While invisible, start only records the intent, and a later setVisible(true) performs
        // the subscription.
        if (this.isVisible) {
            subscribe();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public void stop() {
        this.isStarted = false;
        unsubscribe();
    }

    private void subscribe() {
        if (!(!this.recycled)) {
            throw new IllegalArgumentException("You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        }
        // A single-frame image needs no loader and only redraws, so isSubscribed stays false and
        // isRunning reports false.
        if (this.state.frameLoader.decoder.getFrameCount() == 1) {
            invalidateSelf();
        } else {
            // start and setVisible can both reach this point, and this early return keeps the
            // loader's "subscribe twice" check from firing.
            if (this.isSubscribed) {
                return;
            }
            this.isSubscribed = true;
            FrameLoader frameLoader = this.state.frameLoader;
            if (frameLoader.isCleared) {
                throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
            }
            if (frameLoader.callbacks.contains(this)) {
                throw new IllegalStateException("Cannot subscribe twice in a row");
            }
            boolean isEmpty = frameLoader.callbacks.isEmpty();
            frameLoader.callbacks.add(this);
            // Only the first subscriber starts loading; later subscribers share the loader that is
            // already running.
            if (isEmpty && !frameLoader.isRunning) {
                frameLoader.isRunning = true;
                frameLoader.isCleared = false;
                frameLoader.startLoading();
            }
            invalidateSelf();
        }
    }

    private void unsubscribe() {
        this.isSubscribed = false;
        FrameLoader frameLoader = this.state.frameLoader;
        frameLoader.callbacks.remove(this);
        // The loader is marked as not running when its last subscriber leaves, but it is not
        // cleared, so a later subscribe can start it again.
        if (frameLoader.callbacks.isEmpty()) {
            frameLoader.isRunning = false;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean visible, boolean restart) {
        if (!(!this.recycled)) {
            throw new IllegalArgumentException("Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        }
        this.isVisible = visible;
        if (visible) {
            if (this.isStarted) {
                subscribe();
            }
        } else {
            unsubscribe();
        }
        // The superclass records the new visibility and reports whether it changed.
        return super.setVisible(visible, restart);
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.state.frameLoader.width;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.state.frameLoader.height;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // PixelFormat.TRANSLUCENT
        return -2;
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        // This reflects the subscription rather than isStarted, so a drawable that was started
        // while invisible reports false.
        return this.isSubscribed;
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The destination rectangle is recomputed lazily on the next draw rather than here.
        this.boundsChanged = true;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        if (this.recycled) {
            return;
        }
        if (this.boundsChanged) {
            int intrinsicWidth = getIntrinsicWidth();
            int intrinsicHeight = getIntrinsicHeight();
            Rect bounds = getBounds();
            if (this.destRect == null) {
                this.destRect = new Rect();
            }
            // FILL stretches the intrinsic size to cover the whole bounds without keeping the
            // aspect ratio, so a 100x50 frame in 200x200 bounds is drawn at 200x200.
            Gravity.apply(Gravity.FILL, intrinsicWidth, intrinsicHeight, bounds, this.destRect);
            this.boundsChanged = false;
        }
        FrameLoader frameLoader = this.state.frameLoader;
        FrameLoader.Frame currentFrame = frameLoader.currentFrame;
        // Until the loader has produced a frame, the first frame given at construction is drawn.
        Bitmap bitmap = currentFrame != null ? currentFrame.bitmap : frameLoader.firstFrame;
        if (this.destRect == null) {
            // If draw runs before any bounds change, this rectangle stays empty and the bitmap
            // covers no area.
            this.destRect = new Rect();
        }
        Rect rect = this.destRect;
        // The paint is created lazily and shared with setAlpha and setColorFilter, so those
        // settings carry into every draw.
        if (this.paint == null) {
            // Paint.FILTER_BITMAP_FLAG
            this.paint = new Paint(2);
        }
        canvas.drawBitmap(bitmap, null, rect, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.paint == null) {
            this.paint = new Paint(2);
        }
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        return this.state;
    }

    /**
     * Holds the loader shared by all drawables created through newDrawable.
     */
    public static final class DrawableState extends Drawable.ConstantState {
        public final FrameLoader frameLoader;

        DrawableState(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final Drawable newDrawable(Resources resources) {
            return newDrawable();
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final Drawable newDrawable() {
            return new AnimatedFrameDrawable(this);
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final int getChangingConfigurations() {
            // Reports that no configuration changes affect this state.
            return 0;
        }
    }
}
