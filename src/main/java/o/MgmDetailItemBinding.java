/*
 * Inflates the item_mgm_detail_insurance layout and binds its constraint layout, three text views
 * and progress bar. inflate checks each id in a fixed order and keeps the id being sought, so the
 * final throw can name the first missing view. It builds the binding only when every view is
 * found, and getRoot returns the CardView root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;
import it.prima.feature.insurance.mgm.MgmProgressBar;

public final class MgmDetailItemBinding implements BindingContract {
    public final ConstraintLayout constraintLayout;
    public final TextView mgmEarnedDiscountTextView;
    public final TextView mgmInvitesCountTextView;
    public final MgmProgressBar mgmProgressView;
    public final CardView root;
    public final TextView vehicleNameTextView;

    /**
     * Private, so every instance comes from inflate, with a non-null view in each slot.
     */
    private MgmDetailItemBinding(CardView root, ConstraintLayout constraintLayout, TextView mgmEarnedDiscountTextView, TextView mgmInvitesCountTextView, MgmProgressBar mgmProgressView, TextView vehicleNameTextView) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.mgmEarnedDiscountTextView = mgmEarnedDiscountTextView;
        this.mgmInvitesCountTextView = mgmInvitesCountTextView;
        this.mgmProgressView = mgmProgressView;
        this.vehicleNameTextView = vehicleNameTextView;
    }

    /**
     * viewGroup supplies LayoutParams, and the view is added to it only when attachToParent is
     * set; otherwise the caller must add it. Returns a full binding or throws, never null.
     */
    public static MgmDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the inflater give root the parent's
        // LayoutParams without adding it. When viewGroup is null and attachToParent is false, root
        // gets no parent LayoutParams.
        View root = layoutInflater.inflate(R.layout.item_mgm_detail_insurance, viewGroup, false);
        // Attaching happens before the lookups, so when a view is missing, the exception is thrown
        // with root already added to viewGroup. A null viewGroup with attachToParent true fails at
        // addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id of the view currently looked up, reported if it is missing
        int i = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(root, R.id.constraintLayout);
        if (constraintLayout != null) {
            i = R.id.mgmEarnedDiscountTextView;
            TextView mgmEarnedDiscountTextView = (TextView) ViewFinder.find(root, R.id.mgmEarnedDiscountTextView);
            if (mgmEarnedDiscountTextView != null) {
                i = R.id.mgmInvitesCountTextView;
                TextView mgmInvitesCountTextView = (TextView) ViewFinder.find(root, R.id.mgmInvitesCountTextView);
                if (mgmInvitesCountTextView != null) {
                    i = R.id.mgmProgressView;
                    MgmProgressBar mgmProgressBar = (MgmProgressBar) ViewFinder.find(root, R.id.mgmProgressView);
                    if (mgmProgressBar != null) {
                        i = R.id.vehicleNameTextView;
                        TextView vehicleNameTextView = (TextView) ViewFinder.find(root, R.id.vehicleNameTextView);
                        if (vehicleNameTextView != null) {
                            // root is cast to CardView here, so a layout with a different top
                            // element throws ClassCastException, but only after all five lookups
                            // succeed.
                            return new MgmDetailItemBinding((CardView) root, constraintLayout, mgmEarnedDiscountTextView, mgmInvitesCountTextView, mgmProgressBar, vehicleNameTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
