/*
 * Loads a drawable for a resource id through DrawableLoader.load, taking the Context from either a
 * ContextOwner or a View. When that Context is null, the loader is never called and null is
 * returned.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableResolver {
    public static final Drawable getDrawableFromOwner(final ContextOwner owner, final int n) {
        NullChecks.checkNotNull(owner, "");
        final Context context = owner.getContext();
        Drawable drawable = null;
        // The owner may report no Context, so callers must handle a null result from this method.
        if (context != null) {
            NullChecks.checkNotNull(context, "");
            drawable = DrawableLoader.load(context, n);
        }
        return drawable;
    }
    
    public static final Drawable getDrawableFromView(final View view, final int n) {
        NullChecks.checkNotNull(view, "");
        final Context context = view.getContext();
        Drawable drawable = null;
        if (context != null) {
            NullChecks.checkNotNull(context, "");
            drawable = DrawableLoader.load(context, n);
        }
        return drawable;
    }
}
