/*
 * Binds a row that holds a label, a switch and a text for a boolean option. The layout is inflated
 * and can be attached to a parent, and its three children are found by id in order, with the first
 * missing one reported by resource name in a NullPointerException.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import it.prima.R;

public final class QuotationBooleanOptionGroupViewBinding implements LayoutBinding {
    public final TextView booleanOptionGroupLabelView;

    public final SwitchCompat booleanOptionGroupSwitchView;

    public final TextView booleanOptionGroupTextView;

    public final LinearLayout rootView;

    private QuotationBooleanOptionGroupViewBinding(LinearLayout linearLayout, TextView textView, SwitchCompat switchCompat, TextView textView2) {
        this.rootView = linearLayout;
        this.booleanOptionGroupLabelView = textView;
        this.booleanOptionGroupSwitchView = switchCompat;
        this.booleanOptionGroupTextView = textView2;
    }

    public static QuotationBooleanOptionGroupViewBinding inflateQuotationBooleanOptionGroupView(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, then added to viewGroup when attachToParent is set.
        View inflate = layoutInflater.inflate(R.layout.quotation_boolean_option_group_view, viewGroup, false);
        // When true, viewGroup must be non-null. The row is added before the lookups, so it stays
        // attached if one of them fails.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i names the view being sought. If booleanOptionGroupSwitchView is absent, the label
        // lookup passes and the exception names the switch id.
        int i = R.id.booleanOptionGroupLabelView;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.booleanOptionGroupLabelView);
        if (textView != null) {
            i = R.id.booleanOptionGroupSwitchView;
            SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(inflate, R.id.booleanOptionGroupSwitchView);
            if (switchCompat != null) {
                i = R.id.booleanOptionGroupTextView;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.booleanOptionGroupTextView);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one.
                    return new QuotationBooleanOptionGroupViewBinding((LinearLayout) inflate, textView, switchCompat, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
