/*
 * View binding for the phone number field's merge layout. inflate merges the label, secondary
 * label, text field and error views into parent, and the constructor finds each by ID with parent
 * as the root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.ui.widget.TextField;

/**
 * View binding of the merge layout merge_phone_number_field: the parent serves as the root view.
 */
public final class MergePhoneNumberFieldBinding implements ViewBinding {

    private final View rootView;

    public final TextView label;

    public final TextView secondaryLabel;

    public final TextField textField;

    public final TextView error;

    private MergePhoneNumberFieldBinding(View rootView) {
        this.rootView = rootView;
        // None of the four lookups is checked, so a field is null when parent has no child with
        // that ID, and callers have to allow for that.
        this.label = ViewBindings.findChildViewById(rootView, it.prima.R.id.label);
        this.secondaryLabel = ViewBindings.findChildViewById(rootView, it.prima.R.id.secondaryLabel);
        this.textField = ViewBindings.findChildViewById(rootView, it.prima.R.id.textField);
        this.error = ViewBindings.findChildViewById(rootView, it.prima.R.id.error);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MergePhoneNumberFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout needs a parent to attach to, so a null parent is refused before anything
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.merge_phone_number_field, parent);
        return new MergePhoneNumberFieldBinding(parent);
    }
}
