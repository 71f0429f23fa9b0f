/*
 * Wraps an already inflated layout whose root is a LinearLayout and finds each of its twenty-two
 * required child views by resource ID through ViewFinder. bind checks the children one at a time
 * in a fixed order, each check nested inside the previous one, and builds the binding only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first ID not found.
 * Public fields are the views callers work with; the private ones, other than the root that
 * getRoot returns, are kept but not reachable from outside.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The class is final and its only constructor is private, so bind is the sole way to create an
 * instance.
 */
public final class HomeAssistanceBinding implements RootBinding {
    /**
     * Every field is final and assigned once in the constructor, so the bound views never change
     * for the life of the binding.
     */
    public final AppBarLayout appBarLayout;
    public final TextView claimsTextView;
    public final TextView complaintsTextView;
    /**
     * ComposeView whose composable content the caller supplies; bind only checks that the view
     * exists.
     */
    public final ComposeView contactDialog;
    public final TextView customerCareTextView;
    public final TextView dataInfoTextView;
    /**
     * Root of the bound hierarchy, the same View passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * The arrow, icon, subtitle and title FAQ views are private while faqsCardView is public, so
     * outside code reaches the FAQ card only as a whole.
     */
    private final ImageView faqsArrowView;
    public final CardView faqsCardView;
    /**
     * Typed as a plain View, so whatever widget the layout declares under this ID is accepted
     * without a cast.
     */
    private final View faqsDivider;
    private final ImageView faqsIconView;
    private final TextView faqsSubtitleView;
    private final TextView faqsTitleView;
    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references, so
     * callers can show or hide those views together.
     */
    public final Group homeAssistanceContactsGroup;
    public final TextView homeAssistanceLegalAdviceTextView;
    public final TextView homeAssistanceRepairsTextView;
    private final HorizontalScrollView homeAssistanceScrollView;
    private final TextView homeAssistanceTextView;
    /**
     * A second Group, separate from homeAssistanceContactsGroup, so the two sets of referenced
     * views can be shown or hidden independently.
     */
    public final Group roadAssistanceContactsGroup;
    /**
     * bind attaches no adapter, so rows appear only after the caller sets one.
     */
    public final RecyclerView roadAssistanceRecyclerView;
    private final TextView roadAssistanceTextView;
    /**
     * A NestedScrollView, which scrolls vertically, unlike the HorizontalScrollView kept in
     * homeAssistanceScrollView.
     */
    public final NestedScrollView scrollView;
    /**
     * Kept private, so callers cannot reach the toolbar through this binding.
     */
    private final Toolbar toolbar;

    /**
     * Only stores references; every child argument has already been checked as non-null in bind
     * before this runs.
     */
    private HomeAssistanceBinding(final LinearLayout rootView, final AppBarLayout appBarLayout, final TextView claimsTextView, final TextView complaintsTextView, final ComposeView contactDialog, final TextView customerCareTextView, final TextView dataInfoTextView, final ImageView faqsArrowView, final CardView faqsCardView, final View faqsDivider, final ImageView faqsIconView, final TextView faqsSubtitleView, final TextView faqsTitleView, final Group homeAssistanceContactsGroup, final TextView homeAssistanceLegalAdviceTextView, final TextView homeAssistanceRepairsTextView, final HorizontalScrollView homeAssistanceScrollView, final TextView homeAssistanceTextView, final Group roadAssistanceContactsGroup, final RecyclerView roadAssistanceRecyclerView, final TextView roadAssistanceTextView, final NestedScrollView scrollView, final Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.claimsTextView = claimsTextView;
        this.complaintsTextView = complaintsTextView;
        this.contactDialog = contactDialog;
        this.customerCareTextView = customerCareTextView;
        this.dataInfoTextView = dataInfoTextView;
        this.faqsArrowView = faqsArrowView;
        this.faqsCardView = faqsCardView;
        this.faqsDivider = faqsDivider;
        this.faqsIconView = faqsIconView;
        this.faqsSubtitleView = faqsSubtitleView;
        this.faqsTitleView = faqsTitleView;
        this.homeAssistanceContactsGroup = homeAssistanceContactsGroup;
        this.homeAssistanceLegalAdviceTextView = homeAssistanceLegalAdviceTextView;
        this.homeAssistanceRepairsTextView = homeAssistanceRepairsTextView;
        this.homeAssistanceScrollView = homeAssistanceScrollView;
        this.homeAssistanceTextView = homeAssistanceTextView;
        this.roadAssistanceContactsGroup = roadAssistanceContactsGroup;
        this.roadAssistanceRecyclerView = roadAssistanceRecyclerView;
        this.roadAssistanceTextView = roadAssistanceTextView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Requires view to be the inflated layout root; it is cast to LinearLayout at the end, so any
     * other root type throws ClassCastException once all children are found.
     */
    public static HomeAssistanceBinding bind(final View view) {
        // n always holds the ID currently being looked up, so when a lookup returns null the
        // message at the end names that exact ID.
        int n = it.prima.R.id.appBarLayout;
        // Casts are not checked against the layout: a view of a different class under this ID
        // throws ClassCastException rather than the missing-view error.
        final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, it.prima.R.id.appBarLayout);
        // Each successful lookup opens the next nested check; a null skips every remaining lookup
        // and falls through to the throw.
        if (appBarLayout != null) {
            n = it.prima.R.id.claimsTextView;
            // Example: if appBarLayout is found but no claimsTextView exists, n now holds
            // claimsTextView's ID and bind throws naming it, never looking up complaintsTextView.
            final TextView textView = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.claimsTextView);
            if (textView != null) {
                n = it.prima.R.id.complaintsTextView;
                final TextView textView2 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.complaintsTextView);
                if (textView2 != null) {
                    n = it.prima.R.id.contactDialog;
                    final ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(view, it.prima.R.id.contactDialog);
                    if (composeView != null) {
                        n = it.prima.R.id.customerCareTextView;
                        final TextView textView3 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.customerCareTextView);
                        if (textView3 != null) {
                            n = it.prima.R.id.dataInfoTextView;
                            final TextView textView4 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.dataInfoTextView);
                            if (textView4 != null) {
                                n = it.prima.R.id.faqsArrowView;
                                final ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, it.prima.R.id.faqsArrowView);
                                if (imageView != null) {
                                    n = it.prima.R.id.faqsCardView;
                                    // CardView cast; any view under this ID that is not a CardView
                                    // throws ClassCastException here.
                                    final CardView cardView = (CardView) ViewFinder.findChildViewById(view, it.prima.R.id.faqsCardView);
                                    if (cardView != null) {
                                        n = it.prima.R.id.faqsDivider;
                                        final View divider = ViewFinder.findChildViewById(view, it.prima.R.id.faqsDivider);
                                        if (divider != null) {
                                            n = it.prima.R.id.faqsIconView;
                                            final ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, it.prima.R.id.faqsIconView);
                                            if (imageView2 != null) {
                                                n = it.prima.R.id.faqsSubtitleView;
                                                final TextView textView5 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.faqsSubtitleView);
                                                if (textView5 != null) {
                                                    n = it.prima.R.id.faqsTitleView;
                                                    final TextView textView6 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.faqsTitleView);
                                                    if (textView6 != null) {
                                                        n = it.prima.R.id.homeAssistanceContactsGroup;
                                                        final Group group = (Group) ViewFinder.findChildViewById(view, it.prima.R.id.homeAssistanceContactsGroup);
                                                        if (group != null) {
                                                            n = it.prima.R.id.homeAssistanceLegalAdviceTextView;
                                                            final TextView textView7 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.homeAssistanceLegalAdviceTextView);
                                                            if (textView7 != null) {
                                                                n = it.prima.R.id.homeAssistanceRepairsTextView;
                                                                final TextView textView8 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.homeAssistanceRepairsTextView);
                                                                if (textView8 != null) {
                                                                    n = it.prima.R.id.homeAssistanceScrollView;
                                                                    // The horizontal scroller is required even though it
                                                                    // ends up in a private field with no accessor.
                                                                    final HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(view, it.prima.R.id.homeAssistanceScrollView);
                                                                    if (horizontalScrollView != null) {
                                                                        n = it.prima.R.id.homeAssistanceTextView;
                                                                        final TextView textView9 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.homeAssistanceTextView);
                                                                        if (textView9 != null) {
                                                                            n = it.prima.R.id.roadAssistanceContactsGroup;
                                                                            // Lookups run in this fixed order, not in screen
                                                                            // order, so the reported ID is the first missing one
                                                                            // in this sequence.
                                                                            final Group group2 = (Group) ViewFinder.findChildViewById(view, it.prima.R.id.roadAssistanceContactsGroup);
                                                                            if (group2 != null) {
                                                                                n = it.prima.R.id.roadAssistanceRecyclerView;
                                                                                final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, it.prima.R.id.roadAssistanceRecyclerView);
                                                                                if (recyclerView != null) {
                                                                                    n = it.prima.R.id.roadAssistanceTextView;
                                                                                    final TextView textView10 = (TextView) ViewFinder.findChildViewById(view, it.prima.R.id.roadAssistanceTextView);
                                                                                    if (textView10 != null) {
                                                                                        n = it.prima.R.id.scrollView;
                                                                                        final NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(view, it.prima.R.id.scrollView);
                                                                                        if (nestedScrollView != null) {
                                                                                            n = it.prima.R.id.toolbar;
                                                                                            // Toolbar is the last lookup; reaching its non-null
                                                                                            // branch means all twenty-two children were found.
                                                                                            final Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, it.prima.R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                // Argument order must match the constructor's
                                                                                                // parameter list exactly; several neighbours share
                                                                                                // the type TextView, so a swap would compile and
                                                                                                // silently bind the wrong views.
                                                                                                return new HomeAssistanceBinding((LinearLayout)view, appBarLayout, textView, textView2, composeView, textView3, textView4, imageView, cardView, divider, imageView2, textView5, textView6, group, textView7, textView8, horizontalScrollView, textView9, group2, recyclerView, textView10, nestedScrollView, toolbar);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since a full success returns first.
        // getResourceName turns n into its resource name for the message and itself throws
        // Resources.NotFoundException if n is not a valid resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout that was given to bind.
        return (View)this.rootView;
    }
}
