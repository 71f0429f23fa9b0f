/*
 * View binding for a body-shop list item. inflate builds the layout, looks up its three required
 * children by ID, and wraps them together with the root card. getRoot hands that card back to the
 * caller.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class ItemBodyShopBinding implements ViewBinding {
    public final TextView bodyShopAddress;
    public final ConstraintLayout bodyShopCard;
    public final TextView bodyShopName;
    private ImageView openIcon;

    private ItemBodyShopBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView) {
        this.bodyShopCard = constraintLayout;
        this.bodyShopAddress = textView;
        this.bodyShopName = textView2;
        this.openIcon = imageView;
    }

    /**
     * inflate always passes false for attaching, so viewGroup only supplies layout parameters. The
     * children are checked in order, and i holds the ID currently being looked up.
     */
    public static ItemBodyShopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_body_shop, viewGroup, false);
        int i = R.id.bodyShopAddress;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bodyShopAddress);
        if (textView != null) {
            i = R.id.bodyShopName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bodyShopName);
            if (textView2 != null) {
                i = R.id.openIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.openIcon);
                if (imageView != null) {
                    // The root is cast to ConstraintLayout, so the layout's top-level view must be
                    // one.
                    return new ItemBodyShopBinding((ConstraintLayout) inflate, textView, textView2, imageView);
                }
            }
        }
        // Reached when any lookup returns null. If bodyShopName is absent, for example, i still
        // holds R.id.bodyShopName, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.bodyShopCard;
    }
}
