/*
 * Converts a Drawable resource to bytes by picking a delegate transcoder from the drawable's
 * runtime type. Bitmap-backed drawables go through the bitmap transcoder, animated GIF drawables
 * go through the GIF transcoder, and any other kind yields null. The bitmap pool is passed only
 * into the wrapper that is built for bitmaps.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTranscoder implements DataTranscoder<Drawable, byte[]> {
    private final BitmapReusePool bitmapPool;
    private final DataTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final DataTranscoder<AnimatedGifDrawable, byte[]> gifTranscoder;

    public DrawableTranscoder(BitmapReusePool bitmapPool, DataTranscoder<Bitmap, byte[]> bitmapTranscoder, DataTranscoder<AnimatedGifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final ResourceHolder<byte[]> transcode(ResourceHolder<Drawable> resource, LoadOptions options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable without a bitmap leaves this null, and the bitmap transcoder then
            // receives null.
            BitmapResourceHolder bitmapResource = null;
            if (bitmap != null) {
                bitmapResource = new BitmapResourceHolder(bitmap, this.bitmapPool);
            }
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else if (!(drawable instanceof AnimatedGifDrawable)) {
            return null;
        } else {
            // The original holder is passed on, recast, because the instanceof check shows that
            // its drawable is an AnimatedGifDrawable.
            return this.gifTranscoder.transcode((ResourceHolder<AnimatedGifDrawable>) (ResourceHolder) resource, options);
        }
    }
}
