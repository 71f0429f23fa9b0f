/*
 * Contract for reading a button's tint list and for setting its tint list and PorterDuff tint
 * mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BodyAttributeCollectorKtcollectBodyAttributesV2plainRequestBodyAttrs1 {
    ColorStateList getButtonTintList();

    void setSupportButtonTintList(ColorStateList colorStateList);

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
