/*
 * Binds an already inflated product type view to typed references: an error text, home and motor
 * ProductTypeItem choices and a title. bind looks each one up in order and builds the binding only
 * when all four exist.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import it.prima.feature.claims.form.ui.steps.producttype.ProductTypeItem;

public final class ProductTypeBinding implements ViewBinder {

    public final TextView errorTextView;

    public final ProductTypeItem homeLayout;

    public final ProductTypeItem motorLayout;

    /**
     * The root is private and reached only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    private TextView titleTextView;


    public static ProductTypeBinding bind(View view) {
        // i tracks the ID being looked up, so the exception names the first view that is missing.
        int i = it.prima.R.id.errorTextView;
        TextView textView = (TextView) ViewFinder.find(view, it.prima.R.id.errorTextView);
        if (textView != null) {
            i = it.prima.R.id.homeLayout;
            ProductTypeItem item = (ProductTypeItem) ViewFinder.find(view, it.prima.R.id.homeLayout);
            if (item != null) {
                i = it.prima.R.id.motorLayout;
                ProductTypeItem item2 = (ProductTypeItem) ViewFinder.find(view, it.prima.R.id.motorLayout);
                if (item2 != null) {
                    i = it.prima.R.id.titleTextView;
                    TextView textView2 = (TextView) ViewFinder.find(view, it.prima.R.id.titleTextView);
                    if (textView2 != null) {
                        // The given view itself becomes the root and is cast to ConstraintLayout,
                        // so a view of any other type throws ClassCastException.
                        return new ProductTypeBinding((ConstraintLayout) view, textView, item, item2, textView2);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    private ProductTypeBinding(ConstraintLayout constraintLayout, TextView textView, ProductTypeItem productTypeItem, ProductTypeItem productTypeItem2, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.errorTextView = textView;
        this.homeLayout = productTypeItem;
        this.motorLayout = productTypeItem2;
        this.titleTextView = textView2;
    }
}
