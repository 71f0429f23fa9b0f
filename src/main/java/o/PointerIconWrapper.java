/*
 * Wraps a system PointerIcon looked up by type id. It yields a wrapper around null on Android
 * versions below API 24.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper
{
    private final PointerIcon pointerIcon;
    
    private PointerIconWrapper(final PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }
    
    public final Object getValue() {
        return this.pointerIcon;
    }
    
    public static PointerIconWrapper create(final Context context, final int n) {
        // PointerIcon.getSystemIcon exists from API 24, so older versions get a wrapper around
        // null.
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconWrapper(PointerIconApi24.getSystemIcon(context, n));
        }
        return new PointerIconWrapper(null);
    }
    
    static class PointerIconApi24
    {
        /**
         * The lookup lives in a nested class so the API 24 call stays behind the version check.
         */
        static PointerIcon getSystemIcon(final Context context, final int n) {
            return PointerIcon.getSystemIcon(context, n);
        }
    }
}
