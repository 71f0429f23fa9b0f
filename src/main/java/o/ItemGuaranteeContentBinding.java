/*
 * View binding for the guarantee item layout. It inflates the layout, looks up the divider, icon
 * and name views by ID, and exposes them beside the root ConstraintLayout. The lookups run in a
 * fixed order and stop at the first absent view, whose resource name is then reported in the
 * error.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemGuaranteeContentBinding implements ViewBinding {

    public final ConstraintLayout root;
    private View dividerView;
    public final ImageView guaranteeIconImageView;
    public final TextView guaranteeNameTextView;

    /**
     * Private, so instances come only from inflate, after every required view has been found.
     */
    private ItemGuaranteeContentBinding(ConstraintLayout root, View dividerView, ImageView guaranteeIconImageView, TextView guaranteeNameTextView) {
        this.root = root;
        this.dividerView = dividerView;
        this.guaranteeIconImageView = guaranteeIconImageView;
        this.guaranteeNameTextView = guaranteeNameTextView;
    }

    /**
     * Inflates new instance of this binding, attached to parent when attachToParent is set.
     */
    public static ItemGuaranteeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters. The inflated view is attached to it below only
        // when attachToParent is set.
        View rootView = inflater.inflate(it.prima.R.layout.item_home_guarantee_content, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the ID currently being looked up, so that after a break it names the view that was
        // missing.
        int id;
        // Labelled block: each failed lookup breaks out to the error path below, and reaching the
        // return means all three views exist.
        missingId: {
            id = it.prima.R.id.dividerView;
            View dividerView = ViewFinder.findChildView(rootView, it.prima.R.id.dividerView);
            if (dividerView == null) {
                break missingId;
            }

            id = it.prima.R.id.guaranteeIconImageView;
            ImageView guaranteeIconImageView = (ImageView) ViewFinder.findChildView(rootView, it.prima.R.id.guaranteeIconImageView);
            if (guaranteeIconImageView == null) {
                break missingId;
            }

            id = it.prima.R.id.guaranteeNameTextView;
            TextView guaranteeNameTextView = (TextView) ViewFinder.findChildView(rootView, it.prima.R.id.guaranteeNameTextView);
            if (guaranteeNameTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other root type fails
            // here with ClassCastException.
            return new ItemGuaranteeContentBinding((ConstraintLayout) rootView, dividerView, guaranteeIconImageView, guaranteeNameTextView);
        }
        // For example, if the icon view is absent, id still holds guaranteeIconImageView and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
