/*
 * Inflates the suggestion item layout and keeps its root, address text and icon views. inflate is
 * the only way to build one, and it throws with the name of the first required child view that is
 * absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class SuggestionItemBinding implements RootViewProvider {
    public final TextView addressView;
    private ImageView iconView;
    public final ConstraintLayout rootView;

    private SuggestionItemBinding(ConstraintLayout rootView2, TextView addressView2, ImageView iconView2) {
        this.rootView = rootView2;
        this.addressView = addressView2;
        this.iconView = iconView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached first; parent supplies layout parameters and receives the view
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        // parent must be non-null when attachToParent is true, since the view is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // i tracks the ID being looked up, so the exception below names the view that was missing.
        int i = R.id.address;
        TextView addressView2 = (TextView) ViewFinder.findView(root, R.id.address);
        if (addressView2 != null) {
            i = R.id.icon;
            ImageView iconView2 = (ImageView) ViewFinder.findView(root, R.id.icon);
            if (iconView2 != null) {
                // The root is cast to ConstraintLayout, so the layout's top view must be one.
                return new SuggestionItemBinding((ConstraintLayout) root, addressView2, iconView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
