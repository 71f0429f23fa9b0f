/*
 * Inflates the home-insurance dashboard item and binds its views in one pass: a NestedScrollView
 * root whose views include a card with a status badge, expiration date texts and an arrow, plus an
 * embedded call-to-action row. Each id is looked up in a fixed order, and the first one missing
 * ends the chain with a NullPointerException naming it. The row gets its own
 * ItemDashboardCtaOtherUsersBinding, and its children are reached through ctaOtherUsers.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemDashboardHomeInsuranceBinding implements LayoutBinding {
    public final androidx.core.widget.NestedScrollView root;
    private ImageView arrow;
    /**
     * Nested binding built from the child view with id ctaOtherUsers; the fields of that binding
     * other than root are private, so from here only its root can be reached.
     */
    public final ItemDashboardCtaOtherUsersBinding ctaOtherUsers;
    public final TextView expirationDateLabel;
    public final TextView expirationDateTextView;
    public final it.prima.ui.badge.BadgeView insuranceStatusView;
    private TextView insuranceTextView;
    public final androidx.cardview.widget.CardView insuranceView;

    /**
     * Two TextView parameters sit third and fourth after the nested binding, and a third sits
     * seventh, so swapping same-typed arguments still compiles but binds the wrong views.
     */
    private ItemDashboardHomeInsuranceBinding(androidx.core.widget.NestedScrollView nestedScrollView, ImageView imageView, ItemDashboardCtaOtherUsersBinding ctaOtherUsersBinding, TextView textView, TextView textView2, it.prima.ui.badge.BadgeView badgeView, TextView textView3, androidx.cardview.widget.CardView cardView) {
        this.root = nestedScrollView;
        this.arrow = imageView;
        this.ctaOtherUsers = ctaOtherUsersBinding;
        this.expirationDateLabel = textView;
        this.expirationDateTextView = textView2;
        this.insuranceStatusView = badgeView;
        this.insuranceTextView = textView3;
        this.insuranceView = cardView;
    }

    /**
     * Inflates with attachToRoot false, leaving attachment to the caller. It then resolves seven
     * ids in this order: arrow, ctaOtherUsers, expirationDateLabel, expirationDateTextView,
     * insuranceStatusView, insuranceTextView and insuranceView.
     */
    public static o.ItemDashboardHomeInsuranceBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        android.view.View inflate = layoutInflater.inflate(it.prima.R.layout.item_dashboard_home_insurance, viewGroup, false);
        int i = it.prima.R.id.arrow;
        ImageView imageView = (ImageView) o.ViewFinder.find(inflate, it.prima.R.id.arrow);
        if (imageView != null) {
            i = it.prima.R.id.ctaOtherUsers;
            android.view.View findChildViewById = o.ViewFinder.find(inflate, it.prima.R.id.ctaOtherUsers);
            if (findChildViewById != null) {
                // Binding the nested row runs its own checks. If one of its four children is
                // missing, its bind throws with that child's id, and this method never reaches its
                // remaining lookups or its own throw.
                o.ItemDashboardCtaOtherUsersBinding bind = o.ItemDashboardCtaOtherUsersBinding.bind(findChildViewById);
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
                                i = it.prima.R.id.insuranceView;
                                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) o.ViewFinder.find(inflate, it.prima.R.id.insuranceView);
                                if (cardView != null) {
                                    // The inflated view is cast to NestedScrollView only after all
                                    // lookups pass, so a different top-level type fails with
                                    // ClassCastException.
                                    return new o.ItemDashboardHomeInsuranceBinding((androidx.core.widget.NestedScrollView) inflate, imageView, bind, textView, textView2, badgeView, textView3, cardView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id searched last. For example, it equals R.id.insuranceStatusView when both
        // expiration text views were found but the badge was not, and the two later ids are
        // skipped.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // o.LayoutBinding
    public android.view.View getRoot() {
        return this.root;
    }
}
