/*
 * Inflates the insurance item card layout and collects its content container and three text views
 * into one binding object. The card root is returned from getRoot. Each child is looked up in
 * order, and the first one that is absent stops the lookup with an exception naming that view's
 * resource.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import it.prima.R;

public final class ItemMgmInsuranceBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The content container is kept private and is not final, unlike the public text view fields.
     */
    private LinearLayout contentView;
    public final TextView expirationDateView;
    public final TextView plateNumberView;
    public final TextView vehicleView;

    private ItemMgmInsuranceBinding(androidx.cardview.widget.CardView cardView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.cardView = cardView2;
        this.contentView = linearLayout;
        this.expirationDateView = textView;
        this.plateNumberView = textView2;
        this.vehicleView = textView3;
    }

    // The inflated view is attached to the parent only when the attach flag is set.
    public static ItemMgmInsuranceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root itself; without the attach flag
        // the caller must add it to a parent.
        View inflate = layoutInflater.inflate(R.layout.item_mgm_insurance, viewGroup, false);
        // The parent must be non-null when the attach flag is true, since addView is called on it
        // directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Before each lookup, i is set to the ID being searched for. When a lookup returns null, i
        // still holds that ID, so the exception below names exactly the view that was missing.
        int i = R.id.cardContentView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cardContentView);
        if (linearLayout != null) {
            i = R.id.expirationDateTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.expirationDateTextView);
            if (textView != null) {
                i = R.id.plateNumberTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.plateNumberTextView);
                if (textView2 != null) {
                    i = R.id.vehicleTextView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vehicleTextView);
                    if (textView3 != null) {
                        // The layout root is cast to CardView, so the layout's top element must be
                        // a CardView or this cast throws.
                        return new ItemMgmInsuranceBinding((androidx.cardview.widget.CardView) inflate, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null. It reports the resource
        // name of the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
