/*
 * Replaces one side of a TextView's compound drawables while keeping the other three. Each method
 * reads the current slots from getCompoundDrawables, which are ordered left, top, right, bottom.
 * It then writes all four back in a single setCompoundDrawablesWithIntrinsicBounds call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class CompoundDrawables {
    public static final void setLeftDrawable(final TextView textView, final Drawable drawable) {
        Intrinsics.checkNotNull(textView, "");
        Intrinsics.checkNotNull(textView, "");
        // Slots 1 and 2 hold the current top and right drawables; slot 0 is skipped because the
        // new drawable takes its place.
        final Drawable drawable2 = textView.getCompoundDrawables()[1];
        Intrinsics.checkNotNull(textView, "");
        final Drawable drawable3 = textView.getCompoundDrawables()[2];
        Intrinsics.checkNotNull(textView, "");
        // A null drawable clears the left side, and this call resets every kept drawable to its
        // intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, drawable2, drawable3, textView.getCompoundDrawables()[3]);
    }
    
    public static final void setRightDrawable(final TextView textView, final Drawable drawable) {
        Intrinsics.checkNotNull(textView, "");
        Intrinsics.checkNotNull(textView, "");
        // Slots 0 and 1 keep the left and top drawables; slot 2, the right side, is the one
        // replaced.
        final Drawable drawable2 = textView.getCompoundDrawables()[0];
        Intrinsics.checkNotNull(textView, "");
        final Drawable drawable3 = textView.getCompoundDrawables()[1];
        Intrinsics.checkNotNull(textView, "");
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable2, drawable3, drawable, textView.getCompoundDrawables()[3]);
    }
}
