/*
 * Binds the item_dashboard_save layout: a CardView root holding text views, badge views, two
 * ComposeView slots, spacing views and a barrier. The static inflate method is the only way to
 * build an instance. It inflates the layout and optionally attaches it to the parent. It then
 * looks up every required child in a fixed order and fails on the first one that is absent.
 * Callers read the public view fields to fill the card, and onActivityLayout hands back the
 * CardView root for placing it in a container.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import com.google.android.flexbox.FlexboxLayout;
import it.prima.R;
import it.prima.ui.badge.BadgeView;

public final class VehicleActivityHandcraft implements onPostExecute {
    /**
     * The public fields are the views that callers fill. When the object comes from inflate, each
     * one is non-null, because inflate checks every lookup before calling the constructor.
     */
    public final TextView priceTextView;
    public final BadgeView saveStatusView;
    public final ComposeView vehicleFooter;
    public final BadgeView documentsBadgeView;
    public final TextView effectiveDateTextView;
    public final BadgeView bankTransferBadgeView;
    /**
     * ribbonView and vehicleFooter are ComposeView slots; the binding only looks them up and puts
     * no content in them.
     */
    public final ComposeView ribbonView;
    public final TextView saveTextView;
    public final BadgeView guaranteesBadge;
    /**
     * The inflated layout root, cast to CardView in inflate; this is the same object that inflate
     * attached to parent when attachToParent was true.
     */
    public final CardView rootView;

    private ImageView arrowView;

    private FlexboxLayout badges;

    private Space bottomMargin;

    private TextView effectiveDateLabelView;

    private Barrier titlePaddingTop;

    private Space titleTopSpace;

    /**
     * Private so that inflate, which has already null-checked every child, is the only path that
     * builds an instance; each argument maps one to one onto the field of the same name.
     */
    private VehicleActivityHandcraft(
            CardView rootView,
            ImageView arrowView,
            FlexboxLayout badges,
            BadgeView bankTransferBadgeView,
            Space bottomMargin,
            BadgeView documentsBadgeView,
            TextView effectiveDateLabelView,
            TextView effectiveDateTextView,
            BadgeView guaranteesBadge,
            TextView priceTextView,
            ComposeView ribbonView,
            BadgeView saveStatusView,
            TextView saveTextView,
            Barrier titlePaddingTop,
            Space titleTopSpace,
            ComposeView vehicleFooter) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.badges = badges;
        this.bankTransferBadgeView = bankTransferBadgeView;
        this.bottomMargin = bottomMargin;
        this.documentsBadgeView = documentsBadgeView;
        this.effectiveDateLabelView = effectiveDateLabelView;
        this.effectiveDateTextView = effectiveDateTextView;
        this.guaranteesBadge = guaranteesBadge;
        this.priceTextView = priceTextView;
        this.ribbonView = ribbonView;
        this.saveStatusView = saveStatusView;
        this.saveTextView = saveTextView;
        this.titlePaddingTop = titlePaddingTop;
        this.titleTopSpace = titleTopSpace;
        this.vehicleFooter = vehicleFooter;
    }

    /**
     * Returns rootView, the CardView built in inflate, rather than any child view.
     */
    @Override
    public final View onActivityLayout() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, then adds rootView to parent when attachToParent is
     * true; otherwise the caller must add rootView to a parent itself.
     */
    public static VehicleActivityHandcraft inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent while still using false lets the inflater create layout params from the
        // parent without adding the view, and the addView below does the attaching. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.item_dashboard_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // the exception below names exactly that view; each assignment must stay before its
        // matching lookup.
        int id;
        id = R.id.arrowView;
        // Lookups run in a fixed order and stop at the first null: if arrowView is found but
        // badges is not, id is R.id.badges and the later views are never searched.
        final ImageView arrowView = (ImageView) ViewFinder.extraCallback(root, R.id.arrowView);
        if (arrowView != null) {
            id = R.id.badges;
            final FlexboxLayout badges = (FlexboxLayout) ViewFinder.extraCallback(root, R.id.badges);
            if (badges != null) {
                id = R.id.bankTransferBadgeView;
                final BadgeView bankTransferBadgeView = (BadgeView) ViewFinder.extraCallback(root, R.id.bankTransferBadgeView);
                if (bankTransferBadgeView != null) {
                    id = R.id.bottomMargin;
                    final Space bottomMargin = (Space) ViewFinder.extraCallback(root, R.id.bottomMargin);
                    if (bottomMargin != null) {
                        id = R.id.documentsBadgeView;
                        final BadgeView documentsBadgeView = (BadgeView) ViewFinder.extraCallback(root, R.id.documentsBadgeView);
                        if (documentsBadgeView != null) {
                            id = R.id.effectiveDateLabelView;
                            final TextView effectiveDateLabelView = (TextView) ViewFinder.extraCallback(root, R.id.effectiveDateLabelView);
                            if (effectiveDateLabelView != null) {
                                id = R.id.effectiveDateTextView;
                                final TextView effectiveDateTextView = (TextView) ViewFinder.extraCallback(root, R.id.effectiveDateTextView);
                                if (effectiveDateTextView != null) {
                                    id = R.id.guaranteesBadge;
                                    final BadgeView guaranteesBadge = (BadgeView) ViewFinder.extraCallback(root, R.id.guaranteesBadge);
                                    if (guaranteesBadge != null) {
                                        id = R.id.priceTextView;
                                        final TextView priceTextView = (TextView) ViewFinder.extraCallback(root, R.id.priceTextView);
                                        if (priceTextView != null) {
                                            id = R.id.ribbonView;
                                            final ComposeView ribbonView = (ComposeView) ViewFinder.extraCallback(root, R.id.ribbonView);
                                            if (ribbonView != null) {
                                                id = R.id.saveStatusView;
                                                final BadgeView saveStatusView = (BadgeView) ViewFinder.extraCallback(root, R.id.saveStatusView);
                                                if (saveStatusView != null) {
                                                    id = R.id.saveTextView;
                                                    final TextView saveTextView = (TextView) ViewFinder.extraCallback(root, R.id.saveTextView);
                                                    if (saveTextView != null) {
                                                        id = R.id.titlePaddingTop;
                                                        final Barrier titlePaddingTop = (Barrier) ViewFinder.extraCallback(root, R.id.titlePaddingTop);
                                                        if (titlePaddingTop != null) {
                                                            id = R.id.titleTopSpace;
                                                            final Space titleTopSpace = (Space) ViewFinder.extraCallback(root, R.id.titleTopSpace);
                                                            if (titleTopSpace != null) {
                                                                id = R.id.vehicleFooter;
                                                                final ComposeView vehicleFooter = (ComposeView) ViewFinder.extraCallback(root, R.id.vehicleFooter);
                                                                if (vehicleFooter != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the root cast fails with ClassCastException if the
                                                                    // layout root is not a CardView.
                                                                    return new VehicleActivityHandcraft((CardView) root, arrowView, badges, bankTransferBadgeView, bottomMargin, documentsBadgeView, effectiveDateLabelView, effectiveDateTextView, guaranteesBadge, priceTextView, ribbonView, saveStatusView, saveTextView, titlePaddingTop, titleTopSpace, vehicleFooter);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and the message takes the full resource name
        // for id from the root's Resources. When attachToParent was true, root has already been
        // added to parent by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
