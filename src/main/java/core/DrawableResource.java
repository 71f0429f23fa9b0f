/*
 * Adapts a loaded Bitmap resource so it can be used as a BitmapDrawable resource. Size, recycling
 * and initialization are all forwarded to the wrapped bitmap resource. get wraps the bitmap in a
 * new BitmapDrawable on each call, using the given Resources for display density. Both constructor
 * arguments are required and are checked for null.
 */
package core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableResource implements LoadedResource, InitializableResource {
    private final LoadedResource<Bitmap> bitmapResource;
    private final Resources resources;

    public DrawableResource(Resources resources, LoadedResource<Bitmap> bitmapResource) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (bitmapResource == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bitmapResource = bitmapResource;
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final void initialize() {
        LoadedResource<Bitmap> resource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped resource supports it; otherwise it
        // does nothing.
        if (resource instanceof InitializableResource) {
            ((InitializableResource) resource).initialize();
        }
    }

    @Override
    public final Object get() {
        // A new drawable is created on each call, but recycling is tracked only by the bitmap
        // resource, not per drawable.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }
}
