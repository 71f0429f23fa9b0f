/*
 * Wraps one row of a dashboard product page. inflate builds the row, attaches it only if asked,
 * and passes it to bind, which finds the title and description text views.
 */
package it.prima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import it.prima.R;

/**
 * View binding of layout item_dashboard_product (a row of a dashboard product page).
 */
public final class ItemDashboardProductBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView description;

    private ItemDashboardProductBinding(LinearLayout rootView, TextView title, TextView description) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDashboardProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still makes the XML layout params for that
        // parent. Attaching happens separately on the next lines.
        View root = inflater.inflate(R.layout.item_dashboard_product, parent, false);
        // When attachToParent is true, parent must not be null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDashboardProductBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        TextView description = rootView.findViewById(R.id.description);
        // Both lookups run first, and one message covers either missing view. A root that is not a
        // LinearLayout fails the cast only after both are found.
        if (title == null || description == null) {
            throw new NullPointerException("Missing required view in item_dashboard_product");
        }
        return new ItemDashboardProductBinding((LinearLayout) rootView, title, description);
    }
}
