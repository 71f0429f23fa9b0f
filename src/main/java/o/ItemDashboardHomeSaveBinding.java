/*
 * Inflates the home-save dashboard item and binds its views: a NestedScrollView root whose views
 * include a card with a status badge, creation date and price texts, an arrow, and an embedded
 * call-to-action row. Lookups run in a fixed order, and the first id not found ends the chain with
 * a NullPointerException naming it. The row gets its own ItemDashboardCtaOtherUsersBinding,
 * reached through ctaOtherUsers. Fields are declared in a different order from the constructor
 * parameters, which follow the lookup order after the root.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemDashboardHomeSaveBinding implements LayoutBinding {
    public final TextView creationDateTextView;
    private TextView saveTextView;
    public final androidx.core.widget.NestedScrollView root;
    private ImageView arrow;
    private TextView creationDateLabel;
    /**
     * Nested binding for the included row; from here only its root is public.
     */
    public final ItemDashboardCtaOtherUsersBinding ctaOtherUsers;
    public final TextView priceTextView;
    public final it.prima.ui.badge.BadgeView saveStatusView;
    public final androidx.cardview.widget.CardView saveView;

    /**
     * TextView parameters sit in positions three, four, six and eight. Because they share a type,
     * swapping two arguments compiles but binds the wrong views, for example putting the price
     * text into creationDateTextView.
     */
    private ItemDashboardHomeSaveBinding(androidx.core.widget.NestedScrollView nestedScrollView, ImageView imageView, TextView textView, TextView textView2, ItemDashboardCtaOtherUsersBinding ctaOtherUsersBinding, TextView textView3, it.prima.ui.badge.BadgeView badgeView, TextView textView4, androidx.cardview.widget.CardView cardView) {
        this.root = nestedScrollView;
        this.arrow = imageView;
        this.creationDateLabel = textView;
        this.creationDateTextView = textView2;
        this.ctaOtherUsers = ctaOtherUsersBinding;
        this.priceTextView = textView3;
        this.saveStatusView = badgeView;
        this.saveTextView = textView4;
        this.saveView = cardView;
    }

    /**
     * Inflates with attachToRoot false, so the caller attaches the root. It then checks eight ids
     * in order, with the nested row's id fourth.
     */
    public static o.ItemDashboardHomeSaveBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        android.view.View inflate = layoutInflater.inflate(it.prima.R.layout.item_dashboard_home_save, viewGroup, false);
        int i = it.prima.R.id.arrow;
        ImageView imageView = (ImageView) o.ViewFinder.find(inflate, it.prima.R.id.arrow);
        if (imageView != null) {
            i = it.prima.R.id.creationDateLabel;
            TextView textView = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.creationDateLabel);
            if (textView != null) {
                i = it.prima.R.id.creationDateTextView;
                TextView textView2 = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.creationDateTextView);
                if (textView2 != null) {
                    i = it.prima.R.id.ctaOtherUsers;
                    android.view.View findChildViewById = o.ViewFinder.find(inflate, it.prima.R.id.ctaOtherUsers);
                    if (findChildViewById != null) {
                        // The nested bind can throw its own NullPointerException, naming one of
                        // the row's children, before priceTextView and the later ids are searched.
                        o.ItemDashboardCtaOtherUsersBinding bind = o.ItemDashboardCtaOtherUsersBinding.bind(findChildViewById);
                        i = it.prima.R.id.priceTextView;
                        TextView textView3 = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.priceTextView);
                        if (textView3 != null) {
                            i = it.prima.R.id.saveStatusView;
                            it.prima.ui.badge.BadgeView badgeView = (it.prima.ui.badge.BadgeView) o.ViewFinder.find(inflate, it.prima.R.id.saveStatusView);
                            if (badgeView != null) {
                                i = it.prima.R.id.saveTextView;
                                TextView textView4 = (TextView) o.ViewFinder.find(inflate, it.prima.R.id.saveTextView);
                                if (textView4 != null) {
                                    i = it.prima.R.id.saveView;
                                    androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) o.ViewFinder.find(inflate, it.prima.R.id.saveView);
                                    if (cardView != null) {
                                        // The cast to NestedScrollView happens only after all
                                        // eight lookups succeed, so a different top-level type
                                        // fails with ClassCastException instead.
                                        return new o.ItemDashboardHomeSaveBinding((androidx.core.widget.NestedScrollView) inflate, imageView, textView, textView2, bind, textView3, badgeView, textView4, cardView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every id up to saveStatusView present and saveTextView absent, i equals
        // R.id.saveTextView, saveView is never searched, and the message names saveTextView.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // o.LayoutBinding
    public android.view.View getRoot() {
        return this.root;
    }
}
