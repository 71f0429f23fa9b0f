/*
 * Inflates the merge layout form_view_proceed_button straight into a caller's parent and wraps
 * that parent, as the root, together with the layout's button found among the parent's children.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout form_view_proceed_button: the parent serves as the root view.
 */
public final class FormViewProceedButtonBinding implements ViewBinding {

    private final View rootView;

    public final Button button;

    private FormViewProceedButtonBinding(View rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FormViewProceedButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so there is nothing to inflate without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Given a root, the inflater attaches the merged children directly to parent.
        inflater.inflate(it.prima.R.layout.form_view_proceed_button, parent);
        return new FormViewProceedButtonBinding(parent,
                ViewBindings.findChildViewById(parent, it.prima.R.id.button));
    }
}
