/*
 * Keeps a two-way mapping between ripple host keys and ripple host views, with both maps in
 * insertion order.
 */
package o;

import androidx.compose.material.ripple.RippleHostKey;

import java.util.LinkedHashMap;

public final class InsetsRegistry {
    /**
     * Removes the key and, when it maps to a view, that view's reverse entry; an unknown key
     * leaves both maps unchanged.
     */
    public final void removeInsets(RippleHostKey insets) {
        java.util.Map<RippleHostKey, androidx.compose.material.ripple.RippleHostView> map = this.insetsToView;
        androidx.compose.material.ripple.RippleHostView rippleHostView = map.get(insets);
        if (rippleHostView != null) {
            final java.util.Map<androidx.compose.material.ripple.RippleHostView, RippleHostKey> map2 = this.viewToInsets;
            map2.remove(rippleHostView);
        }
        map.remove(insets);
    }


    /**
     * Both maps are public and mutable, so a caller adding entries must update them together or
     * removeInsets leaves the reverse entry behind.
     */
    public final java.util.Map<RippleHostKey, androidx.compose.material.ripple.RippleHostView> insetsToView;
    public final java.util.Map<androidx.compose.material.ripple.RippleHostView, RippleHostKey> viewToInsets;

    public InsetsRegistry() {
        this.insetsToView = (java.util.Map<RippleHostKey, androidx.compose.material.ripple.RippleHostView>) new LinkedHashMap();
        this.viewToInsets = (java.util.Map<androidx.compose.material.ripple.RippleHostView, RippleHostKey>) new LinkedHashMap();
    }

}
