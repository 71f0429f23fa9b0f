package app;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import it.prima.R;

public final class QuotationDetailListOptionGroupRadioContainerViewBinding implements ViewBinding {
    public final RadioGroup radioGroup;
    private final RadioGroup rootView;

    private QuotationDetailListOptionGroupRadioContainerViewBinding(RadioGroup rootView, RadioGroup radioGroup) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
    }

    /**
     * The layout's root is itself the RadioGroup, so the same view is passed as both root and
     * radioGroup. It is attached to the parent only when attachToParent is true.
     */
    public static QuotationDetailListOptionGroupRadioContainerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quotation_detail_list_option_group_radio_container_view, viewGroup, false);
        // Null guard before the cast, so a null root fails with the message "rootView".
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        RadioGroup radioGroup = (RadioGroup) inflate;
        return new QuotationDetailListOptionGroupRadioContainerViewBinding(radioGroup, radioGroup);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
