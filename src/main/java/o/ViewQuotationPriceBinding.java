/*
 * View binding for the quotation price layout, holding typed references to its amount, full amount
 * and period text views, its top bar text view and its proceed button. The static inflate adds the
 * layout's views into a given parent and looks up each required child by id. It then either builds
 * the binding with the parent as root or throws, naming the first child it could not find.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import it.prima.R;

public final class ViewQuotationPriceBinding implements ViewBinding {
    public final TextView amountTextView;
    public final TextView fullAmountTextView;
    public final TextView periodTextView;
    public final Button proceedButton;
    private final View rootView;
    public final TextView topBarView;

    private ViewQuotationPriceBinding(View view, TextView textView, TextView textView2, TextView textView3, Button button, TextView textView4) {
        this.rootView = view;
        this.amountTextView = textView;
        this.fullAmountTextView = textView2;
        this.periodTextView = textView3;
        this.proceedButton = button;
        this.topBarView = textView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewQuotationPriceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected, since the views are attached to it and it becomes the
        // binding's root.
        if (viewGroup != null) {
            // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated
            // views to viewGroup, which is why the lookups below search viewGroup itself.
            layoutInflater.inflate(R.layout.view_quotation_price, viewGroup);
            // i tracks the id currently being looked up, so if amountTextView is found but
            // fullAmountTextView is not, the error names fullAmountTextView.
            int i = R.id.amountTextView;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewGroup, R.id.amountTextView);
            if (textView != null) {
                i = R.id.fullAmountTextView;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(viewGroup, R.id.fullAmountTextView);
                if (textView2 != null) {
                    i = R.id.periodTextView;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(viewGroup, R.id.periodTextView);
                    if (textView3 != null) {
                        i = R.id.proceedButton;
                        Button button = (Button) ViewFinder.findChildViewById(viewGroup, R.id.proceedButton);
                        if (button != null) {
                            i = R.id.topBarView;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(viewGroup, R.id.topBarView);
                            if (textView4 != null) {
                                return new ViewQuotationPriceBinding(viewGroup, textView, textView2, textView3, button, textView4);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
