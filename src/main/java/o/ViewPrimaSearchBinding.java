/*
 * Inflates the search merge layout into the calling view, then finds the field and its clear
 * button among that view's children. The binding's root is that caller, and both views must be
 * present or inflate throws.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;

/**
 * View binding of view_prima_search (a merge layout): the search field and its clear button,
 * added to the search view that inflates it.
 */
public final class ViewPrimaSearchBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final EditText searchField;
    public final ImageView clearButton;

    private ViewPrimaSearchBinding(ViewGroup rootView, EditText field, ImageView clearButton) {
        this.rootView = rootView;
        this.searchField = field;
        this.clearButton = clearButton;
    }

    public static ViewPrimaSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merge layout can only be inflated attached to parent, which is why the lookups below
        // search parent.
        inflater.inflate(R.layout.view_prima_search, parent);
        EditText field = ViewBindings.findChildViewById(parent, R.id.searchField);
        ImageView clearButton = ViewBindings.findChildViewById(parent, R.id.clearButton);
        if (field == null || clearButton == null) {
            // When both views are missing, the field's id is the one reported, because it is
            // checked first.
            int id = field == null ? R.id.searchField : R.id.clearButton;
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return new ViewPrimaSearchBinding(parent, field, clearButton);
    }

    @Override
    public View getRoot() {
        // Returns the parent that was passed to inflate, not a view the layout created.
        return rootView;
    }
}
