/*
 * View binding for the quotation option-group description layout, whose inflated root must be a
 * TextView; the binding only exposes that view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class QuotationDetailListOptionGroupDescriptionBinding implements ViewRootProvider {
    public final TextView rootView;

    private QuotationDetailListOptionGroupDescriptionBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The z flag is ignored and the layout is inflated with attachToRoot false, so viewGroup only
     * supplies layout parameters and the caller must add the root to a parent.
     */
    public static QuotationDetailListOptionGroupDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(it.prima.R.layout.quotation_detail_list_option_group_description_view, viewGroup, false);
        if (view != null) {
            return new QuotationDetailListOptionGroupDescriptionBinding((TextView) view);
        }
        // A null inflation result fails here with the field name rootView instead of producing a
        // binding around null.
        throw new NullPointerException("rootView");
    }
}
