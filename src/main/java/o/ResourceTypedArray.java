/*
 * Wraps a TypedArray with its Context so attributes that hold resource references are loaded
 * through ResourceCompat or VectorProvider. Attributes without a reference fall back to the
 * TypedArray's own getters, except for vector drawables.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ResourceTypedArray
{
    public final TypedArray array;
    final Context context;
    TypedValue typedValue;
    
    public ResourceTypedArray(final Context context, final TypedArray array) {
        this.context = context;
        this.array = array;
    }
    
    public final Drawable getDrawableOrResource(final int n) {
        if (this.array.hasValue(n)) {
            // getResourceId yields the default 0 when the attribute is not a reference, such as an
            // inline color, and the TypedArray getter then handles it.
            final int resourceId = this.array.getResourceId(n, 0);
            if (resourceId != 0) {
                return ResourceCompat.getDrawable(this.context, resourceId);
            }
        }
        return this.array.getDrawable(n);
    }
    
    public final Drawable getVectorDrawable(final int n) {
        if (this.array.hasValue(n)) {
            final int resourceId = this.array.getResourceId(n, 0);
            if (resourceId != 0) {
                // Returns null when the attribute is absent or not a reference, with no TypedArray
                // fallback; true is passed to loadVector.
                return VectorProvider.instance().loadVector(this.context, resourceId, true);
            }
        }
        return null;
    }
    
    public final ColorStateList getColorStateListOrResource(final int n) {
        if (this.array.hasValue(n)) {
            final int resourceId = this.array.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList colorStateList = ResourceCompat.getColorStateList(this.context, resourceId);
                // A null from ResourceCompat falls through to the TypedArray lookup instead of
                // being returned.
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.array.getColorStateList(n);
    }
}
