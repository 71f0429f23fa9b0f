/*
 * Inflates the vehicle-insurance dashboard item, whose root is a CardView, and binds its views in
 * one pass. Nine ids are resolved in order, among them two status badges, expiration texts, an
 * arrow and a Compose footer, and the first one not found ends the chain with a
 * NullPointerException that names it. Layout helpers such as a ConstraintLayout Barrier and a
 * Space must also be present, though they are kept only in private fields. Unlike the two home
 * items, this item has no nested call-to-action binding.
 */
package o;

import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

public final class ItemDashboardInsuranceBinding implements LayoutBinding {
    /**
     * A ConstraintLayout Barrier, placed at the edge of the views it references; inflate requires
     * it even though no public field exposes it.
     */
    private androidx.constraintlayout.widget.Barrier badgesBarrier;
    /**
     * Space view; its absence also fails inflate, with the bottomMargin id in the message.
     */
    private Space bottomMargin;
    public final TextView expirationDateLabel;
    public final TextView expirationDateTextView;
    /**
     * One of two BadgeView fields. The constructor takes them at positions seven and nine, so
     * swapping those arguments compiles but swaps insuranceStatusView and
     * interruptionRequestedView.
     */
    public final it.prima.ui.badge.BadgeView insuranceStatusView;
    public final TextView insuranceTextView;
    public final it.prima.ui.badge.BadgeView interruptionRequestedView;
    public final androidx.cardview.widget.CardView root;
    private ImageView arrow;
    /**
     * ComposeView that hosts Compose UI inside the card; the layout must contain it, or inflate
     * throws naming vehicleFooter.
     */
    public final androidx.compose.ui.platform.ComposeView vehicleFooter;

    /**
     * Arguments follow the lookup order after the root, and the two TextView pairs and two
     * BadgeViews share types, so positions must match exactly.
     */
    private ItemDashboardInsuranceBinding(androidx.cardview.widget.CardView cardView, ImageView imageView, androidx.constraintlayout.widget.Barrier barrier, Space space, TextView textView, TextView textView2, it.prima.ui.badge.BadgeView badgeView, TextView textView3, it.prima.ui.badge.BadgeView badgeView2, androidx.compose.ui.platform.ComposeView composeView) {
        this.root = cardView;
        this.arrow = imageView;
        this.badgesBarrier = barrier;
        this.bottomMargin = space;
        this.expirationDateLabel = textView;
        this.expirationDateTextView = textView2;
        this.insuranceStatusView = badgeView;
        this.insuranceTextView = textView3;
        this.interruptionRequestedView = badgeView2;
        this.vehicleFooter = composeView;
    }

    /**
     * Inflates with attachToRoot false, so viewGroup only shapes the layout params and the caller
     * attaches the returned root before the nine lookups run.
     */
    public static o.ItemDashboardInsuranceBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        android.view.View inflate = layoutInflater.inflate(it.prima.R.layout.item_dashboard_insurance, viewGroup, false);
        int i = it.prima.R.id.arrow;
        ImageView imageView = (ImageView) o.ViewFinder.find(inflate, it.prima.R.id.arrow);
        if (imageView != null) {
            i = it.prima.R.id.badgesBarrier;
            androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier) o.ViewFinder.find(inflate, it.prima.R.id.badgesBarrier);
            if (barrier != null) {
                i = it.prima.R.id.bottomMargin;
                Space space = (Space) o.ViewFinder.find(inflate, it.prima.R.id.bottomMargin);
                if (space != null) {
                    i = it.prima.R.id.expirationDateLabel;
                    TextView textView = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.expirationDateLabel);
                    if (textView != null) {
                        i = it.prima.R.id.expirationDateTextView;
                        TextView textView2 = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.expirationDateTextView);
                        if (textView2 != null) {
                            i = it.prima.R.id.insuranceStatusView;
                            it.prima.ui.badge.BadgeView badgeView = (it.prima.ui.badge.BadgeView) o.ViewFinder.find(inflate, it.prima.R.id.insuranceStatusView);
                            if (badgeView != null) {
                                i = it.prima.R.id.insuranceTextView;
                                TextView textView3 = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.insuranceTextView);
                                if (textView3 != null) {
                                    i = it.prima.R.id.interruptionRequestedView;
                                    it.prima.ui.badge.BadgeView badgeView2 = (it.prima.ui.badge.BadgeView) o.ViewFinder.find(inflate, it.prima.R.id.interruptionRequestedView);
                                    if (badgeView2 != null) {
                                        i = it.prima.R.id.vehicleFooter;
                                        androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) o.ViewFinder.find(inflate, it.prima.R.id.vehicleFooter);
                                        if (composeView != null) {
                                            // The cast to CardView runs only after all nine
                                            // lookups succeed, so a different top-level type fails
                                            // with ClassCastException rather than the missing-view
                                            // message.
                                            return new o.ItemDashboardInsuranceBinding((androidx.cardview.widget.CardView) inflate, imageView, barrier, space, textView, textView2, badgeView, textView3, badgeView2, composeView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if arrow, badgesBarrier and bottomMargin are found but expirationDateLabel
        // is not, i equals R.id.expirationDateLabel and none of the five later ids is searched.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // o.LayoutBinding
    public android.view.View getRoot() {
        return this.root;
    }
}
