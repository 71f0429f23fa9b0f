/*
 * Binds a checkbox field layout into a caller-supplied parent and exposes its checkbox, error text
 * and label views as fields. The static inflate method attaches the layout's views to the parent
 * and looks up each required view by id. It then builds the binding with the parent as its root.
 * If any lookup fails, it throws with the resource name of the first id that was not found.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import it.prima.R;

public final class CheckboxFieldBinding implements ViewBinding {

    private final View rootView;

    public final CheckBox checkbox;

    public final TextView checkboxErrorText;

    public final TextView checkboxText;

    private CheckboxFieldBinding(
            View rootView,
            CheckBox checkbox,
            TextView checkboxErrorText,
            TextView checkboxText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.checkboxErrorText = checkboxErrorText;
        this.checkboxText = checkboxText;
    }


    @Override
    public View getRoot() {
        return rootView;
    }


    public static CheckboxFieldBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the inflated views are attached to it and the parent itself
        // becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_checkbox_field, parent);
        // id keeps the last id tried, so after a break it names the view that was not found; e.g.
        // if checkboxErrorText is absent, id is R.id.checkboxErrorText and the message carries
        // that resource name.
        int id;
        missingId:
        {
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(parent, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.checkboxErrorText;
            TextView checkboxErrorText = (TextView) ViewBindings.findChildViewById(parent, id);
            if (checkboxErrorText == null) {
                break missingId;
            }

            id = R.id.checkboxText;
            TextView checkboxText = (TextView) ViewBindings.findChildViewById(parent, id);
            if (checkboxText == null) {
                break missingId;
            }

            // The parent, not an inflated view, is the root handed back by getRoot.
            return new CheckboxFieldBinding(parent, checkbox, checkboxErrorText,
                    checkboxText);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
