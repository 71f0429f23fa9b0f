/*
 * Adapts a Bitmap encoder so it can encode resources that hold a BitmapDrawable. encode unwraps
 * the drawable's Bitmap, rewraps it as a BitmapResource tied to the shared pool, and delegates to
 * the wrapped encoder, which also decides the encode strategy.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class BitmapDrawableEncoder implements Encoder {
    private final BitmapPool bitmapPool;
    private final Encoder<Bitmap> encoder;

    @Override // o.Encoder
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return this.encoder.getEncodeStrategy(options);
    }

    @Override // o.Encoder
    public final boolean encode(Object obj, File file, Options options) {
        // The casts assume obj is a Resource whose get() yields a BitmapDrawable; anything else
        // throws ClassCastException before the delegate is reached.
        return this.encoder.encode(new BitmapResource(((BitmapDrawable) ((Resource) obj).get()).getBitmap(), this.bitmapPool), file, options);
    }

    public BitmapDrawableEncoder(BitmapPool bitmapPool, Encoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }
}
