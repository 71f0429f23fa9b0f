/*
 * Inflates merge_text_field into a given parent and binds its label, description, input, password
 * toggle and error message, with the parent as root. Unlike the sibling bindings, the lookups run
 * inside the constructor, so the constructor may only run after inflation has added the children.
 */
package it.prima.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout merge_text_field: the parent serves as the root view.
 */
public final class MergeTextFieldBinding implements ViewBinding {

    private final View rootView;

    public final TextView label;

    public final TextView description;

    public final EditText input;

    public final ImageView passwordToggle;

    public final TextView errorMessage;

    /**
     * Each lookup stores what ViewBindings.findChildViewById returns, null when no child carries
     * that id, and no check follows.
     */
    private MergeTextFieldBinding(View rootView) {
        this.rootView = rootView;
        this.label = ViewBindings.findChildViewById(rootView, it.prima.R.id.label);
        this.description = ViewBindings.findChildViewById(rootView, it.prima.R.id.description);
        this.input = ViewBindings.findChildViewById(rootView, it.prima.R.id.input);
        this.passwordToggle = ViewBindings.findChildViewById(rootView, it.prima.R.id.passwordToggle);
        this.errorMessage = ViewBindings.findChildViewById(rootView, it.prima.R.id.errorMessage);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MergeTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails at once with a named exception, because a merge layout can only be
        // inflated into an existing parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.merge_text_field, parent);
        return new MergeTextFieldBinding(parent);
    }
}
