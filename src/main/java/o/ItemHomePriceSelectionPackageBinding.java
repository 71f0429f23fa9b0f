/*
 * View binding for one price-selection package card. inflate builds the layout and looks up five
 * required child views by ID in a fixed order. It throws a NullPointerException naming the first
 * one that is missing, and otherwise wraps them, with the root cast to CardView, into an instance
 * whose fields expose the views directly.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import it.prima.R;
import it.prima.ui.badge.BadgeView;

public final class ItemHomePriceSelectionPackageBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView addEditButton;
    public final BadgeView alwaysIncludedBadgeView;
    public final ImageView packageIconImageView;
    public final TextView packageNameTextView;
    public final TextView priceTextView;

    /**
     * Private, so instances come only from inflate after every child view has been found.
     */
    private ItemHomePriceSelectionPackageBinding(CardView cardView, ImageView imageView, BadgeView badgeView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.addEditButton = imageView;
        this.alwaysIncludedBadgeView = badgeView;
        this.packageIconImageView = imageView2;
        this.packageNameTextView = textView;
        this.priceTextView = textView2;
    }

    /**
     * The view is attached to viewGroup only when z is set; otherwise the caller adds it.
     */
    public static ItemHomePriceSelectionPackageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and then calling addView is what lets z choose
        // attachment. When z is true, viewGroup must be non-null, and the view is added before the
        // child lookups, so it stays attached even if a lookup then throws.
        View inflate = layoutInflater.inflate(R.layout.item_home_price_selection_package, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is set to each ID just before its lookup, so the exception can name the view that
        // failed. For example, if the badge is missing, i holds R.id.alwaysIncludedBadgeView.
        int i = R.id.addEditButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.addEditButton);
        if (imageView != null) {
            i = R.id.alwaysIncludedBadgeView;
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(inflate, R.id.alwaysIncludedBadgeView);
            if (badgeView != null) {
                i = R.id.packageIconImageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.packageIconImageView);
                if (imageView2 != null) {
                    i = R.id.packageNameTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.packageNameTextView);
                    if (textView != null) {
                        i = R.id.priceTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.priceTextView);
                        if (textView2 != null) {
                            return new ItemHomePriceSelectionPackageBinding((CardView) inflate, imageView, badgeView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null. The resource name of
        // i is added to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
