/*
 * Inflates the merge layout form_view_header into a parent, which then serves as the root view. A
 * merge layout needs a parent to attach its children to, so a null parent throws before inflating.
 * No child views are bound.
 */
package it.prima.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the merge layout form_view_header: the parent serves as the root view.
 */
public final class FormViewHeaderBinding implements ViewBinding {

    private final View rootView;

    private FormViewHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FormViewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.form_view_header, parent);
        return new FormViewHeaderBinding(parent);
    }
}
