/*
 * View binding that inflates its layout into a given parent and binds the content layout and both
 * text views found there. The parent itself becomes the binding root. If a required view is
 * missing, inflate throws with that view's resource name.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.prima.ui.layout.ErrorAwareConstraintLayout;

public final class ItemFormClaimInvolvedVehiclesCountBinding implements ViewBinding {
    public final ErrorAwareConstraintLayout contentLayout;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    private final View rootView;

    @Override // app.BindingRoot
    public final View getRoot() {
        return rootView;
    }

    private ItemFormClaimInvolvedVehiclesCountBinding(View view, ErrorAwareConstraintLayout errorAwareConstraintLayout, TextView textView, TextView textView2) {
        this.rootView = view;
        this.contentLayout = errorAwareConstraintLayout;
        this.subtitleTextView = textView;
        this.titleTextView = textView2;
    }

    public static ItemFormClaimInvolvedVehiclesCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected with NullPointerException("parent"), because the views are
        // attached to the parent and looked up in it.
        if (viewGroup != null) {
            layoutInflater.inflate(it.prima.R.layout.item_form_claim_involved_vehicles_count, viewGroup);
            // i tracks the ID currently being looked up, so the exception names the view that was
            // missing. For example, if contentLayout is found but subtitleTextView is not, i holds
            // subtitleTextView when the throw is reached.
            int i = it.prima.R.id.contentLayout;
            ErrorAwareConstraintLayout errorAwareConstraintLayout = (ErrorAwareConstraintLayout) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.contentLayout);
            if (errorAwareConstraintLayout != null) {
                i = it.prima.R.id.subtitleTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.subtitleTextView);
                if (textView != null) {
                    i = it.prima.R.id.titleTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewGroup, it.prima.R.id.titleTextView);
                    if (textView2 != null) {
                        // The parent, not an inflated child, is passed as rootView, so getRoot
                        // returns the viewGroup.
                        return new ItemFormClaimInvolvedVehiclesCountBinding(viewGroup, errorAwareConstraintLayout, textView, textView2);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
