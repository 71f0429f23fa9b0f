/*
 * Inflates the multiple-choice form layout directly into parent and binds its error and label text
 * views, using parent itself as the binding root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.prima.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLabelBinding implements ViewBinding {
    private final View root;

    public final TextView errorView;

    public final TextView labelView;

    private ErrorLabelBinding(final View root, final TextView errorView, final TextView labelView) {
        this.root = root;
        this.errorView = errorView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ErrorLabelBinding inflate(final LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before inflating because both the lookups and the root rely on
        // it.
        if (parent == null) throw new NullPointerException("parent");
        // The two-argument inflate attaches the layout to parent, so the views are looked up
        // inside parent and no separate root is kept.
        inflater.inflate(R.layout.form_view_multiple_choice, parent);
        // id always holds the view currently being looked up, so the exception below names
        // whichever one is missing.
        int id = R.id.errorTextView;
        View view = ViewBindings.findChildViewById(parent, R.id.errorTextView);
        if (view != null) {
            TextView errorView = (TextView) view;

            id = R.id.labelTextView;
            view = ViewBindings.findChildViewById(parent, R.id.labelTextView);
            if (view != null) {
                TextView labelView = (TextView) view;
                return new ErrorLabelBinding(parent, errorView, labelView);
            }
        }

        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
