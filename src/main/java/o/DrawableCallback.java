/*
 * Adapts a one-argument function into a resource callback. A loaded resource is cast to Drawable,
 * null-checked and passed to the function, while clearing the load does nothing.
 */
package o;

import android.graphics.drawable.Drawable;

public final class DrawableCallback extends ResourceCallback {
    private OneArgFunction<Drawable, Unit> callback;

    DrawableCallback(OneArgFunction<? super Drawable, Unit> oneArgFunction) {
        this.callback = (OneArgFunction<Drawable, Unit>) oneArgFunction;
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        Checks.checkParameter(drawable, "");
        this.callback.invoke(drawable);
    }
}
