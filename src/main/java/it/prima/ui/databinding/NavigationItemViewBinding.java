/*
 * Inflates navigation_item_view into the given parent and binds its badge, icon and title, with
 * the parent as root. Unlike the merge bindings above it, every view here is required, and a
 * lookup that finds nothing ends in an exception naming that view.
 */
package it.prima.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout navigation_item_view: the parent serves as the root view.
 */
public final class NavigationItemViewBinding implements ViewBinding {

    private final View rootView;

    public final View badge;

    public final ImageView icon;

    public final TextView title;

    private NavigationItemViewBinding(View rootView, View badge, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NavigationItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.navigation_item_view, parent);
        // missingId is set to each id just before its lookup, so on failure it names the first
        // absent view; for example, if badge and icon are found but title is not, the message
        // names title.
        int missingId = it.prima.R.id.badge;
        View badge = ViewBindings.findChildViewById(parent, missingId);
        if (badge != null) {
            missingId = it.prima.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(parent, missingId);
            if (icon != null) {
                missingId = it.prima.R.id.title;
                TextView title = ViewBindings.findChildViewById(parent, missingId);
                if (title != null) {
                    return new NavigationItemViewBinding(parent, badge, icon, title);
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
