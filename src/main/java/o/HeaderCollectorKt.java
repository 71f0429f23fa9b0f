/*
 * Contract for setting the tint list and tint mode of compound drawables.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface HeaderCollectorKt {
    void setSupportCompoundDrawablesTintList(ColorStateList tintList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
