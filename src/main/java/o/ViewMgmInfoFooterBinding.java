/*
 * Inflates the footer's merge layout straight into the given parent, then finds its text view
 * among that parent's children, so the binding's root is the parent itself. A missing text view
 * fails at once with its id's resource name.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;

/**
 * Holds the views of view_mgm_info_footer, a merge layout that is inflated into its parent (the
 * MGM footer view), which is the root.
 */
public final class ViewMgmInfoFooterBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final TextView mgmInfoFooterText;

    private ViewMgmInfoFooterBinding(ViewGroup rootView, TextView mgmInfoFooterText) {
        this.rootView = rootView;
        this.mgmInfoFooterText = mgmInfoFooterText;
    }

    public static ViewMgmInfoFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so it must be inflated attached to parent; the
        // returned view is not kept because the children now live in parent.
        inflater.inflate(R.layout.view_mgm_info_footer, parent);
        TextView text = ViewBindings.findChildViewById(parent, R.id.mgmInfoFooterText);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.mgmInfoFooterText)));
        }
        return new ViewMgmInfoFooterBinding(parent, text);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
