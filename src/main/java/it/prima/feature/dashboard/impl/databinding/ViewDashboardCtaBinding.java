/*
 * Binds the six views of the call-to-action card's merge layout. inflate refuses a null parent,
 * lets the inflater attach the merged views to it, and passes that parent to bind. bind finds all
 * six views before checking any of them.
 */
package it.prima.feature.dashboard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.prima.R;

/**
 * View binding of the merge layout view_dashboard_cta: the views are inflated into the parent,
 * which serves as the root.
 */
public final class ViewDashboardCtaBinding implements ViewBinding {
    private final View rootView;
    public final TextView badge;
    public final Button button;
    public final TextView description;
    public final ImageView icon;
    public final FrameLayout iconBackground;
    public final TextView title;

    private ViewDashboardCtaBinding(View rootView, TextView badge, Button button, TextView description,
            ImageView icon, FrameLayout iconBackground, TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.button = button;
        this.description = description;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewDashboardCtaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so without a parent the views would have nothing
        // to attach to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the merged views to it directly, so each
        // call adds another set of them.
        inflater.inflate(R.layout.view_dashboard_cta, parent);
        return bind(parent);
    }

    public static ViewDashboardCtaBinding bind(View rootView) {
        // Each lookup searches under the given root; a root that holds no such view, or that is
        // not a ViewGroup, yields null.
        TextView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        FrameLayout iconBackground = ViewBindings.findChildViewById(rootView, R.id.iconBackground);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        // One check covers all six lookups, so the message does not say which view was missing.
        if (badge == null || button == null || description == null || icon == null || iconBackground == null
                || title == null) {
            throw new NullPointerException("Missing required view in view_dashboard_cta");
        }
        return new ViewDashboardCtaBinding(rootView, badge, button, description, icon, iconBackground, title);
    }
}
