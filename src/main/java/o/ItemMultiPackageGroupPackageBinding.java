/*
 * Binds one package row inside a multi-package group. It inflates the row layout, can add it to a
 * parent, and resolves eight child views by id into fields so callers can fill them without
 * looking them up again. The factory checks each child in a fixed order and stops at the first one
 * that is absent, throwing an exception that carries that id's resource name. The private
 * constructor runs only when every child is found, and getRoot then returns the card that the
 * inflated root is cast to.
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

public final class ItemMultiPackageGroupPackageBinding implements LayoutBinding {
    public final ImageView addEditButton;

    /**
     * divider is private and has no accessor here, but its lookup is still required, so a layout
     * without it fails to bind.
     */
    private View divider;

    public final BadgeView guaranteesCountBadgeView;

    public final TextView packageDescriptionTextView;

    public final ImageView packageIconImageView;

    public final TextView packageNameTextView;

    public final TextView packagePriceView;

    public final CardView rootView;

    public final BadgeView tagBadgeView;

    /**
     * Called only from the factory after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private ItemMultiPackageGroupPackageBinding(CardView cardView, ImageView imageView, View view, BadgeView badgeView, TextView textView, ImageView imageView2, TextView textView2, TextView textView3, BadgeView badgeView2) {
        this.rootView = cardView;
        this.addEditButton = imageView;
        this.divider = view;
        this.guaranteesCountBadgeView = badgeView;
        this.packageDescriptionTextView = textView;
        this.packageIconImageView = imageView2;
        this.packageNameTextView = textView2;
        this.packagePriceView = textView3;
        this.tagBadgeView = badgeView2;
    }

    public static ItemMultiPackageGroupPackageBinding inflateItemMultiPackageGroupPackage(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate does not add the row; it is added to viewGroup below
        // only when attachToParent is set.
        View inflate = layoutInflater.inflate(R.layout.item_multi_package_group_package, viewGroup, false);
        // When true, viewGroup must be non-null. The row is added before the lookups run, so it
        // stays in viewGroup even if a lookup below throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up next, so the exception names exactly the first
        // missing view. For example, a layout lacking packagePriceView reports that id rather than
        // tagBadgeView.
        int i = R.id.addEditButton;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.addEditButton);
        if (imageView != null) {
            i = R.id.divider;
            View dividerView = ViewFinder.findChildViewById(inflate, R.id.divider);
            if (dividerView != null) {
                i = R.id.guaranteesCountBadgeView;
                BadgeView badgeView = (BadgeView) ViewFinder.findChildViewById(inflate, R.id.guaranteesCountBadgeView);
                if (badgeView != null) {
                    i = R.id.packageDescriptionTextView;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.packageDescriptionTextView);
                    if (textView != null) {
                        i = R.id.packageIconImageView;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.packageIconImageView);
                        if (imageView2 != null) {
                            i = R.id.packageNameTextView;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.packageNameTextView);
                            if (textView2 != null) {
                                i = R.id.packagePriceView;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.packagePriceView);
                                if (textView3 != null) {
                                    i = R.id.tagBadgeView;
                                    BadgeView badgeView2 = (BadgeView) ViewFinder.findChildViewById(inflate, R.id.tagBadgeView);
                                    if (badgeView2 != null) {
                                        // The cast to CardView requires the layout's root element
                                        // to be a CardView; otherwise this throws
                                        // ClassCastException.
                                        return new ItemMultiPackageGroupPackageBinding((CardView) inflate, imageView, dividerView, badgeView, textView, imageView2, textView2, textView3, badgeView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
