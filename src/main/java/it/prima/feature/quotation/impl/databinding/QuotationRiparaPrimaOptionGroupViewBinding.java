/*
 * Binds the checkbox of an option group view. inflate adds the layout's views into the given
 * parent, uses that parent as the root, and looks the checkbox up inside it.
 */
package it.prima.feature.quotation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the merge layout quotation_ripara_prima_option_group_view: the parent serves as
 * the root view.
 */
public final class QuotationRiparaPrimaOptionGroupViewBinding implements ViewBinding {

    private final View rootView;

    public final CheckBox checkbox;

    private QuotationRiparaPrimaOptionGroupViewBinding(View rootView, CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static QuotationRiparaPrimaOptionGroupViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws a NullPointerException naming "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.quotation_ripara_prima_option_group_view, parent);
        // findViewById yields null when no view under the parent has the checkbox id.
        return new QuotationRiparaPrimaOptionGroupViewBinding(parent,
                parent.findViewById(it.prima.R.id.checkbox));
    }
}
