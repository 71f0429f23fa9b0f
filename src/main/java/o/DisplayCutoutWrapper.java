/*
 * Wraps a platform DisplayCutout and reads its safe-area insets, returning 0 below API 28 and NONE
 * waterfall insets below API 30. Each version-specific call sits in a nested holder class and runs
 * only after its SDK check passes. The constructor is private and only wrap calls it, with null
 * mapped to a null wrapper, so every instance holds a non-null cutout. Equality and hashing
 * delegate to the wrapped cutout, so two wrappers over equal cutouts compare equal.
 */
package o;

import android.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    private final DisplayCutout cutout;

    private DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    /**
     * Each safe-inset getter returns whatever value the platform cutout reports; below API 28 no
     * cutout is read at all.
     */
    public final int getSafeInsetTop() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeTop(this.cutout);
        }
        return 0;
    }

    public final int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeBottom(this.cutout);
        }
        return 0;
    }

    public final int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeLeft(this.cutout);
        }
        return 0;
    }

    public final int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.safeRight(this.cutout);
        }
        return 0;
    }

    public final WindowInsetsKind getWaterfallInsets() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Below API 30 the cutout's waterfall insets are never read, and the shared NONE value
            // is returned instead.
            return WindowInsetsKind.fromInsets(Api30Impl.waterfallInsets(this.cutout));
        }
        return WindowInsetsKind.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than using instanceof, then compares the wrapped
        // cutouts null-safely.
        if (obj != null && getClass() == obj.getClass()) {
            return ObjectsCompat.equals(this.cutout, ((DisplayCutoutWrapper) obj).cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisplayCutoutCompat{");
        sb.append(this.cutout);
        sb.append("}");
        return sb.toString();
    }

    public static DisplayCutoutWrapper wrap(DisplayCutout displayCutout) {
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    static class Api28Impl {
        static int safeTop(DisplayCutout cutout) {
            return cutout.getSafeInsetTop();
        }

        static int safeBottom(DisplayCutout cutout) {
            return cutout.getSafeInsetBottom();
        }

        static int safeLeft(DisplayCutout cutout) {
            return cutout.getSafeInsetLeft();
        }

        static int safeRight(DisplayCutout cutout) {
            return cutout.getSafeInsetRight();
        }
    }

    static class Api30Impl {
        static Insets waterfallInsets(DisplayCutout cutout) {
            return cutout.getWaterfallInsets();
        }
    }
}
