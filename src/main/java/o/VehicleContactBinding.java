/*
 * Holds views the caller has already found; it performs no lookup or null check, so the
 * constructor stores each argument exactly as given.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public final class VehicleContactBinding implements ViewBinding {
    public final ImageView icon;
    public final ComposeView composeView;
    public final TextView titleView;
    public final View divider;
    public final TextView subtitleView;
    public final TextView claimsView;
    public final TextView complaintsView;
    public final TextView customerCareView;
    public final LinearLayout root;

    /**
     * Public constructor, so the caller decides which view fills each slot; the adjacent TextView
     * parameters mean a swapped argument still compiles and binds the wrong field.
     */
    public VehicleContactBinding(final LinearLayout root, final ImageView icon, final ComposeView composeView, final TextView titleView, final View divider, final TextView subtitleView, final TextView claimsView, final TextView complaintsView, final TextView customerCareView) {
        this.root = root;
        this.icon = icon;
        this.composeView = composeView;
        this.titleView = titleView;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.claimsView = claimsView;
        this.complaintsView = complaintsView;
        this.customerCareView = customerCareView;
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout that was given as root.
        return (View)this.root;
    }
}
