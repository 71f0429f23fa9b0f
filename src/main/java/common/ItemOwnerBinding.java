/*
 * Builds a binding for the owner item layout. A LinearLayout root holds a content container, an
 * owner label and a warning text. The view can be inflated here, or an existing view can be passed
 * to bind. Both paths end in bind, which looks up each required child and throws naming the first
 * one that is missing.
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

public final class ItemOwnerBinding implements ViewBinding {
    /**
     * Despite its name, this field holds the cardContentView child, not the root; the root is kept
     * in rootView.
     */
    public final LinearLayout cardView;
    public final TextView ownerLabelView;
    public final LinearLayout rootView;
    public final TextView warningView;

    private ItemOwnerBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.cardView = linearLayout2;
        this.ownerLabelView = textView;
        this.warningView = textView2;
    }

    // The inflated view is attached to the parent only when the attach flag is set.
    public static ItemOwnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_owner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * This works on any view already inflated from the owner layout. For example, a reused item
     * view can be bound without inflating it again.
     */
    public static ItemOwnerBinding bind(View view) {
        int i = R.id.cardContentView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cardContentView);
        if (linearLayout != null) {
            int i2 = R.id.ownerLabelView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ownerLabelView);
            if (textView != null) {
                int i3 = R.id.warningTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.warningTextView);
                if (textView2 != null) {
                    // The passed view is cast to LinearLayout, so it must be the layout root and
                    // not one of its children.
                    return new ItemOwnerBinding((LinearLayout) view, linearLayout, textView, textView2);
                }
                // The warning text was missing, so the exception reports its ID. If the label was
                // missing, the else branch reports the label's ID instead. If the container itself
                // was missing, i keeps its initial cardContentView ID.
                i = i3;
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
