/*
 * Inflates view_labeled_divider into the given parent and keeps only that parent as root, so
 * callers get no typed child references from it.
 */
package it.prima.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the merge layout view_labeled_divider: the parent serves as the root view.
 */
public final class ViewLabeledDividerBinding implements ViewBinding {

    private final View rootView;

    private ViewLabeledDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewLabeledDividerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent attaches the merged children to it, which a merge layout needs, so a null
        // parent is refused above.
        inflater.inflate(it.prima.R.layout.view_labeled_divider, parent);
        return new ViewLabeledDividerBinding(parent);
    }
}
