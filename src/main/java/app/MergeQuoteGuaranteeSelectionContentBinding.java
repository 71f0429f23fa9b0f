/*
 * Inflates the guarantee-selection content directly into a caller-supplied parent and binds
 * eighteen views inside it by id. inflate attaches the layout, then looks each view up in a fixed
 * order, first recording in i the id it is about to look for; the first lookup that returns null
 * drops out of the nested checks to a single throw that names that id. Only when all eighteen are
 * found does the private constructor run, so every field of a returned binding is non-null, and
 * getRoot returns the parent itself.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;
import it.prima.ui.badge.BadgeView;

public final class MergeQuoteGuaranteeSelectionContentBinding implements ViewBinding {
    /**
     * Cast to BadgeView on lookup, so a view of another type under this id fails with
     * ClassCastException rather than the missing-view exception.
     */
    public final BadgeView alwaysIncludedBadgeView;
    public final Space alwaysIncludedBadgeViewBottomSpace;
    public final TextView bundleDescriptionTextView;
    public final TextView detailedDescriptionLabelView;
    public final TextView detailedDescriptionTextView;
    /**
     * Holds the parent passed to inflate, since the inflated views are added straight to it rather
     * than under a root created by inflation.
     */
    private final View rootView;
    /**
     * Private and not final, like headerDividerView, headerLabelView and priceBarrier; outside
     * code can read none of these four, but inflate still fails if any of them is absent.
     */
    private TextView fullDescriptionLabelView;
    public final TextView fullDescriptionTextView;
    /**
     * A ConstraintLayout Group, which applies a visibility change to all the views it references
     * at once.
     */
    public final Group fullDescriptionViews;
    public final TextView guaranteeTitleTextView;
    private View headerDividerView;
    private TextView headerLabelView;
    public final LinearLayout optionGroupsContainerView;
    /**
     * Held as a plain View, so any view type under this id is accepted.
     */
    public final View optionGroupsDividerView;
    /**
     * A ConstraintLayout Barrier, which positions itself against the farthest edge of the views it
     * references.
     */
    private Barrier priceBarrier;
    public final TextView priceInAdditionView;
    public final TextView priceLabelView;
    public final TextView priceTextView;
    public final TextView selectedOptionsDescriptionTextView;

    /**
     * Private, so inflate is the only way to get an instance, and it supplies every argument
     * non-null; most parameters share the TextView type, so the argument order here must match the
     * call in inflate, since a swap would still compile.
     */
    private MergeQuoteGuaranteeSelectionContentBinding(View rootView, BadgeView alwaysIncludedBadgeView, Space alwaysIncludedBadgeViewBottomSpace, TextView bundleDescriptionTextView, TextView detailedDescriptionLabelView, TextView detailedDescriptionTextView, TextView fullDescriptionLabelView, TextView fullDescriptionTextView, Group fullDescriptionViews, TextView guaranteeTitleTextView, View headerDividerView, TextView headerLabelView, LinearLayout optionGroupsContainerView, View optionGroupsDividerView, Barrier priceBarrier, TextView priceInAdditionView, TextView priceLabelView, TextView priceTextView, TextView selectedOptionsDescriptionTextView) {
        this.rootView = rootView;
        this.alwaysIncludedBadgeView = alwaysIncludedBadgeView;
        this.alwaysIncludedBadgeViewBottomSpace = alwaysIncludedBadgeViewBottomSpace;
        this.bundleDescriptionTextView = bundleDescriptionTextView;
        this.detailedDescriptionLabelView = detailedDescriptionLabelView;
        this.detailedDescriptionTextView = detailedDescriptionTextView;
        this.fullDescriptionLabelView = fullDescriptionLabelView;
        this.fullDescriptionTextView = fullDescriptionTextView;
        this.fullDescriptionViews = fullDescriptionViews;
        this.guaranteeTitleTextView = guaranteeTitleTextView;
        this.headerDividerView = headerDividerView;
        this.headerLabelView = headerLabelView;
        this.optionGroupsContainerView = optionGroupsContainerView;
        this.optionGroupsDividerView = optionGroupsDividerView;
        this.priceBarrier = priceBarrier;
        this.priceInAdditionView = priceInAdditionView;
        this.priceLabelView = priceLabelView;
        this.priceTextView = priceTextView;
        this.selectedOptionsDescriptionTextView = selectedOptionsDescriptionTextView;
    }

    @Override
    public final View getRoot() {
        // The returned view is the parent given to inflate and may also contain children it had
        // before this layout was added.
        return this.rootView;
    }

    public static MergeQuoteGuaranteeSelectionContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Merged content must go into an existing parent; null throws with the message parent
        // before anything is inflated.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the layout's views to viewGroup,
        // which is why every lookup below searches viewGroup.
        layoutInflater.inflate(R.layout.merge_quote_guarantee_selection_content, viewGroup);
        // Tracks the id of the view being looked up, for the error message
        int i = R.id.alwaysIncludedBadgeView;
        // Each step assigns i first and then searches; if the badge is found but the Space is not,
        // i already holds alwaysIncludedBadgeViewBottomSpace when control reaches the throw, so
        // the message names that id.
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(viewGroup, R.id.alwaysIncludedBadgeView);
        if (badgeView != null) {
            i = R.id.alwaysIncludedBadgeViewBottomSpace;
            Space space = (Space) ViewBindings.findChildViewById(viewGroup, R.id.alwaysIncludedBadgeViewBottomSpace);
            if (space != null) {
                i = R.id.bundleDescriptionTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.bundleDescriptionTextView);
                if (textView != null) {
                    i = R.id.detailedDescriptionLabelView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.detailedDescriptionLabelView);
                    if (textView2 != null) {
                        i = R.id.detailedDescriptionTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.detailedDescriptionTextView);
                        if (textView3 != null) {
                            i = R.id.fullDescriptionLabelView;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.fullDescriptionLabelView);
                            if (textView4 != null) {
                                i = R.id.fullDescriptionTextView;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.fullDescriptionTextView);
                                if (textView5 != null) {
                                    i = R.id.fullDescriptionViews;
                                    Group group = (Group) ViewBindings.findChildViewById(viewGroup, R.id.fullDescriptionViews);
                                    if (group != null) {
                                        i = R.id.guaranteeTitleTextView;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.guaranteeTitleTextView);
                                        if (textView6 != null) {
                                            i = R.id.headerDividerView;
                                            // The two dividers are kept as plain View without a
                                            // cast, so they cannot fail on type; every other
                                            // lookup casts and throws ClassCastException on a type
                                            // mismatch.
                                            View headerDivider = ViewBindings.findChildViewById(viewGroup, R.id.headerDividerView);
                                            if (headerDivider != null) {
                                                i = R.id.headerLabelView;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.headerLabelView);
                                                if (textView7 != null) {
                                                    i = R.id.optionGroupsContainerView;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewGroup, R.id.optionGroupsContainerView);
                                                    if (linearLayout != null) {
                                                        i = R.id.optionGroupsDividerView;
                                                        View optionsDivider = ViewBindings.findChildViewById(viewGroup, R.id.optionGroupsDividerView);
                                                        if (optionsDivider != null) {
                                                            i = R.id.priceBarrier;
                                                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(viewGroup, R.id.priceBarrier);
                                                            if (barrier != null) {
                                                                i = R.id.priceInAdditionView;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.priceInAdditionView);
                                                                if (textView8 != null) {
                                                                    i = R.id.priceLabelView;
                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.priceLabelView);
                                                                    if (textView9 != null) {
                                                                        i = R.id.priceTextView;
                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.priceTextView);
                                                                        if (textView10 != null) {
                                                                            i = R.id.selectedOptionsDescriptionTextView;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.selectedOptionsDescriptionTextView);
                                                                            if (textView11 != null) {
                                                                                // Reached only when all eighteen lookups return
                                                                                // non-null; the arguments follow the lookup order,
                                                                                // preceded by viewGroup as the root.
                                                                                return new MergeQuoteGuaranteeSelectionContentBinding(viewGroup, badgeView, space, textView, textView2, textView3, textView4, textView5, group, textView6, headerDivider, textView7, linearLayout, optionsDivider, barrier, textView8, textView9, textView10, textView11);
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
                }
            }
        }
        // Every failed check falls through the nested ifs to here, and getResourceName turns the
        // int id held in i into its resource name; a missing priceTextView, for example, leaves i
        // at R.id.priceTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
    }
}
