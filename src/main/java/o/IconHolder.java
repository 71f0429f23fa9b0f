/*
 * Get and set access to a single Drawable icon.
 */
package o;

import android.graphics.drawable.Drawable;

public interface IconHolder {
    void setIcon(Drawable drawable);

    Drawable getIcon();
}
