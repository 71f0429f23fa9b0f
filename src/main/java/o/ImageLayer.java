/*
 * Draws a bitmap-image layer. draw() takes the bitmap from an IMAGE value callback if one is set,
 * otherwise from the host's ImageAssetManager, which it rebuilds when the host view's context no
 * longer matches, and lastly from the asset metadata. It then scales the bitmap by screen density
 * and draws it with the layer's alpha, color filter and optional effect. mapBounds() reports the
 * metadata size scaled the same way.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ImageLayer extends ContentGroupContainer {

    /**
     * Image entry looked up by the layer's refId at construction; null when the host has no assets
     * or no entry matches, and then draw() never draws anything.
     */
    private BitmapMetadata metadata;
    private final Paint paint = new LayerPaint(3);

    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    /**
     * Set only through addValueCallback with the IMAGE property; a non-null value from it takes
     * priority over any asset lookup.
     */
    private ContentHolder<Bitmap, Bitmap> bitmapHolder;

    private PaintEffect overlay;
    private ContentHolder<ColorFilter, ColorFilter> colorFilter;

    ImageLayer(LottieDrawableHost lottieDrawableHost, LayerModel layer) {
        super(lottieDrawableHost, layer);

        String refId = layer.refId;
        AnimationAssets assetManager = lottieDrawableHost.assets;
        metadata = assetManager == null ? null : (BitmapMetadata) assetManager.getImages().get(refId);
        if (getEffect() != null) {
            overlay = new PaintEffect(this, this, getEffect());
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        Bitmap originalBitmap = null;
        // The assignment inside the condition lets a callback value skip the lookup below, while a
        // callback that yields null falls back to it.
        if (bitmapHolder == null || (originalBitmap = bitmapHolder.getValue()) == null) {
            String refId = layerModel.refId;
            LottieDrawableHost lottieDrawableHost = drawableHost;
            ImageAssetManager imageAssetManager = lottieDrawableHost.imageAssetManager;
            if (imageAssetManager != null) {
                Drawable.Callback callback = lottieDrawableHost.getCallback();

                Context context = null;
                if (callback != null && callback instanceof View) {
                    context = ((View) callback).getContext();
                }
                final boolean sameContext;
                if (context == null) {
                    sameContext = imageAssetManager.context == null;
                } else {
                    // When the manager holds an Application context, the view's application
                    // context is compared instead, so two views of the same app count as a match.
                    sameContext = (!(imageAssetManager.context instanceof Application) ? context :
                            context.getApplicationContext()) == imageAssetManager.context;
                }
                if (!sameContext) {
                    // A mismatched manager is dropped so the block below builds a new one for the
                    // current callback.
                    lottieDrawableHost.imageAssetManager = null;
                }
            }
            if (drawableHost.imageAssetManager == null) {
                Drawable.Callback callback = drawableHost.getCallback();
                String imageAssetsFolder = drawableHost.imageAssetsFolder;
                BitmapProvider imageAssetDelegate = drawableHost.imageAssetDelegate;
                AnimationAssets assetManager = drawableHost.assets;
                // The new manager is stored on the host, so later frames reuse it until the
                // context check clears it.
                drawableHost.imageAssetManager =
                        new ImageAssetManager(callback, imageAssetsFolder, imageAssetDelegate, assetManager.getImages());
            }
            imageAssetManager = drawableHost.imageAssetManager;
            if (imageAssetManager != null) {
                originalBitmap = imageAssetManager.bitmapForId(refId);
            }
            if (originalBitmap == null) {
                originalBitmap = metadata == null ? null : metadata.bitmap;
            }
        }
        // A recycled bitmap cannot be drawn, and metadata is required here, so either case skips
        // the whole draw.
        if (originalBitmap == null || originalBitmap.isRecycled() || metadata == null) {
            return;
        }
        final float scale = ScreenUtils.dpScale();
        paint.setAlpha(alpha);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getValue());
        }
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        if (this.drawableHost.useAssetSize) {
            // Example: metadata of 100x50 at a scale of 2 gives a 200x100 destination; the int
            // cast drops any fraction.
            dstRect.set(0, 0,
                    (int) (metadata.width * scale),
                    (int) (metadata.height * scale));
        } else {
            dstRect.set(0, 0, (int) (originalBitmap.getWidth() * scale),
                    (int) (originalBitmap.getHeight() * scale));
        }
        if (overlay != null) {
            overlay.applyTo(paint, parentMatrix, alpha);
        }
        canvas.drawBitmap(originalBitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    @Override
    public void mapBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.mapBounds(outBounds, parentMatrix, applyParents);
        if (metadata != null) {
            final float scale = ScreenUtils.dpScale();
            // Replaces the bounds the superclass computed with the image's density-scaled size,
            // then maps them through boundsMatrix.
            outBounds.set(0, 0, metadata.width * scale,
                    metadata.height * scale);
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Properties are matched by reference to the RenderConstants objects; a null callback
        // clears the override so draw() goes back to its own sources.
        if (property == RenderConstants.COLOR_FILTER) {
            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new CallbackContentHolder<>(callback);
            }
        } else if (property == RenderConstants.IMAGE) {
            if (callback == null) {
                bitmapHolder = null;
            } else {
                bitmapHolder = new CallbackContentHolder<>(callback);
            }
        }
    }
}
