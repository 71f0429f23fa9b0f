/*
 * Inflates the payment bottom sheet layout straight into a caller-supplied parent, looks up six
 * required child views by ID and bundles them into a binding whose root is that parent. Callers
 * reach the title, body, effective date, message group and primary button through public fields,
 * while the divider is kept privately. The lookups run in a fixed order and stop at the first
 * absent view, which is reported by resource name instead of returning a partial binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.prima.R;

public final class PaymentBottomSheetBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, not a separately inflated view, since the layout is
     * attached into that parent.
     */
    private final View rootView;
    public final TextView effectiveDateTextView;
    public final TextView paymentMessageBodyView;
    private View paymentMessageDivider;
    public final LinearLayout paymentMessageGroup;
    public final TextView paymentMessageTitleView;
    public final Button primaryButton;

    private PaymentBottomSheetBinding(View rootView, TextView effectiveDateTextView,
            TextView paymentMessageBodyView, View paymentMessageDivider, LinearLayout paymentMessageGroup,
            TextView paymentMessageTitleView, Button primaryButton) {
        this.rootView = rootView;
        this.effectiveDateTextView = effectiveDateTextView;
        this.paymentMessageBodyView = paymentMessageBodyView;
        this.paymentMessageDivider = paymentMessageDivider;
        this.paymentMessageGroup = paymentMessageGroup;
        this.paymentMessageTitleView = paymentMessageTitleView;
        this.primaryButton = primaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null group because the two-argument LayoutInflater.inflate attaches the
     * inflated views to it, and every lookup searches inside it.
     */
    public static PaymentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup group) {
        if (group == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_payment_bottom_sheet, group);
        // missingId always names the view currently being looked up, so on failure it points at
        // the first one absent; for example, if the divider is absent the message ends with the
        // divider's resource name.
        int missingId = R.id.effectiveDateTextView;
        TextView effectiveDateTextView = (TextView) ViewBindings.findChildViewById(group, R.id.effectiveDateTextView);
        if (effectiveDateTextView != null) {
            missingId = R.id.paymentMessageBodyView;
            TextView paymentMessageBodyView = (TextView) ViewBindings.findChildViewById(group, R.id.paymentMessageBodyView);
            if (paymentMessageBodyView != null) {
                missingId = R.id.paymentMessageDivider;
                View paymentMessageDivider = ViewBindings.findChildViewById(group, R.id.paymentMessageDivider);
                if (paymentMessageDivider != null) {
                    missingId = R.id.paymentMessageGroup;
                    LinearLayout paymentMessageGroup = (LinearLayout) ViewBindings.findChildViewById(group, R.id.paymentMessageGroup);
                    if (paymentMessageGroup != null) {
                        missingId = R.id.paymentMessageTitleView;
                        TextView paymentMessageTitleView = (TextView) ViewBindings.findChildViewById(group, R.id.paymentMessageTitleView);
                        if (paymentMessageTitleView != null) {
                            missingId = R.id.primaryButton;
                            Button primaryButton = (Button) ViewBindings.findChildViewById(group, R.id.primaryButton);
                            if (primaryButton != null) {
                                return new PaymentBottomSheetBinding(group, effectiveDateTextView,
                                        paymentMessageBodyView, paymentMessageDivider, paymentMessageGroup,
                                        paymentMessageTitleView, primaryButton);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String resourceName = group.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
