/*
 * Inflates one layout and binds its required child views to typed fields, so callers don't repeat
 * view lookups. inflate checks the children in a fixed order and stops at the first one that is
 * missing. Each id is recorded before its lookup, so the thrown exception names that first missing
 * child. Badge, icon, label, price and root are public; arrow, divider and barrier are only held
 * privately. getRoot returns the ConstraintLayout root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import it.prima.R;
import it.prima.ui.badge.BadgeView;

public final class GuaranteePackageContentBinding implements ViewBinding {
    public final BadgeView alwaysIncludedBadgeView;
    private ImageView arrowView;
    private View dividerView;
    public final ImageView guaranteePackageIcon;
    public final TextView guaranteePackageLabelView;
    private Barrier infoViewsTopBarrier;
    public final TextView packagePriceView;
    public final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances come only from inflate, after every lookup has
     * succeeded.
     */
    private GuaranteePackageContentBinding(ConstraintLayout constraintLayout, BadgeView badgeView, ImageView imageView, View view, ImageView imageView2, TextView textView, Barrier barrier, TextView textView2) {
        this.rootView = constraintLayout;
        this.alwaysIncludedBadgeView = badgeView;
        this.arrowView = imageView;
        this.dividerView = view;
        this.guaranteePackageIcon = imageView2;
        this.guaranteePackageLabelView = textView;
        this.infoViewsTopBarrier = barrier;
        this.packagePriceView = textView2;
    }

    /**
     * The layout is inflated unattached, with viewGroup used for layout parameters, and added to
     * it only when z is set; otherwise the caller must add getRoot() itself.
     */
    public static GuaranteePackageContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // the ConstraintLayout cast below depends on this. If z is true with a null viewGroup,
        // addView fails with NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.item_home_guarantee_package_content, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // i holds the id being looked up. It is updated before each lookup, so the message below
        // reports exactly the first id that came back null.
        int i = R.id.alwaysIncludedBadgeView;
        BadgeView badgeView = (BadgeView) ViewFinder.findChildViewById(viewInflate, R.id.alwaysIncludedBadgeView);
        if (badgeView != null) {
            i = R.id.arrowView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.arrowView);
            if (imageView != null) {
                i = R.id.dividerView;
                View viewFindChildViewById = ViewFinder.findChildViewById(viewInflate, R.id.dividerView);
                if (viewFindChildViewById != null) {
                    i = R.id.guaranteePackageIcon;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.guaranteePackageIcon);
                    if (imageView2 != null) {
                        i = R.id.guaranteePackageLabelView;
                        TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.guaranteePackageLabelView);
                        if (textView != null) {
                            i = R.id.infoViewsTopBarrier;
                            Barrier barrier = (Barrier) ViewFinder.findChildViewById(viewInflate, R.id.infoViewsTopBarrier);
                            if (barrier != null) {
                                i = R.id.packagePriceView;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.packagePriceView);
                                if (textView2 != null) {
                                    // The cast assumes the layout's root element is a
                                    // ConstraintLayout; any other root throws ClassCastException.
                                    return new GuaranteePackageContentBinding((ConstraintLayout) viewInflate, badgeView, imageView, viewFindChildViewById, imageView2, textView, barrier, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. If z was true, the view has already been
        // added to viewGroup at this point. getResourceName turns the numeric id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
