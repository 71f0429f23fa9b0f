/*
 * Wraps a bitmap resource in a LazyBitmapDrawableResource that also gets the Resources supplied at
 * construction. Construction rejects null Resources, and transcoding a null resource returns null.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources2) {
        if (resources2 != null) {
            this.resources = (Resources) resources2;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        Resources resources = this.resources;
        if (resource == null) {
            return null;
        }
        // No drawable is built in this method; the returned wrapper receives both the Resources
        // and the bitmap resource.
        return new LazyBitmapDrawableResource(resources, resource);
    }
}
