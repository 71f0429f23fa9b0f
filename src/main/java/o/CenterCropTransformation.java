/*
 * Bitmap transformation that center-crops images to the requested width and height by delegating
 * to BitmapTransforms.centerCrop, with its identity tied to a fixed ID string.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransform {
    /**
     * These bytes go into cache-key digests, so results of this transform get keys distinct from
     * those of other transforms.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CHARSET);

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    /**
     * Every instance equals every other, matching the constant hashCode, since the transform
     * carries no parameters.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    @Override
    protected final Bitmap transform(BitmapCache cache, Bitmap bitmap, int width, int height) {
        return BitmapTransforms.centerCrop(cache, bitmap, width, height);
    }
}
