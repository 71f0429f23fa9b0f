/*
 * Inflates a layout whose root is a single RadioButton and wraps that button, which serves both as
 * radioButton and as getRoot.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import it.prima.R;

public final class QuotationDetailListOptionGroupRadioViewBinding implements ViewBinding {
    public final RadioButton radioButton;

    private QuotationDetailListOptionGroupRadioViewBinding(RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    public static QuotationDetailListOptionGroupRadioViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quotation_detail_list_option_group_radio_view, viewGroup, false);
        // A null from inflate is rejected with the message rootView before any attach.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The cast throws ClassCastException if the layout's root is not a RadioButton.
        return new QuotationDetailListOptionGroupRadioViewBinding((RadioButton) inflate);
    }

    @Override
    public final View getRoot() {
        return this.radioButton;
    }
}
