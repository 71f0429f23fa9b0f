/*
 * Wraps a Drawable as a resource whose class is the drawable's runtime class and whose size is
 * estimated from its intrinsic dimensions.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableResource extends BaseDrawableResource<Drawable> {
    DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Four bytes per pixel with a floor of 1, so a 10×20 drawable reports 800 and one with
        // width -1 and height 20 reports 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void release() {
    }
}
