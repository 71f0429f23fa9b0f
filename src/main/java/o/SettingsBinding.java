/*
 * Holds typed references to the views of a settings screen, built from a root view that must be a
 * ConstraintLayout for binding to succeed. The static bind method checks each required child ID in
 * a fixed order and casts each non-null result to its widget type. It also builds a nested
 * UsefulPagesBinding from the included section. Only when every check passes does it call the
 * private constructor, which stores the references in final fields. On the first null result the
 * nested checks unwind and a NullPointerException naming that ID's resource is thrown, so a caller
 * never gets a partly filled binding. onActivityLayout returns the root view.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

/**
 * Implements onPostExecute only through onActivityLayout. Each field filled from a checked child
 * holds a non-null reference after a successful bind, so callers can use the public fields without
 * null checks.
 */
public final class SettingsBinding implements onPostExecute {
    /**
     * appBarLayout is the first ID bind checks. A layout with no app bar is therefore reported by
     * this ID, even if later views are missing too.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * appInfo, cookie, designSystemPreview, legalNotes, licenses, logoutButton, privacy, profile
     * and terms are all typed TextView. bind casts each result, so a Button under one of these IDs
     * would still pass, since Button extends TextView.
     */
    public final TextView appInfo;
    /**
     * Typed as CardView, and bind casts the returned view directly. A different widget type under
     * this ID fails with ClassCastException rather than with the missing-view
     * NullPointerException.
     */
    public final androidx.cardview.widget.CardView archivedInsurancesCard;
    public final TextView cookie;
    public final TextView designSystemPreview;
    /**
     * designSystemPreviewDivider and leakCanaryToggleDivider are kept as plain View. Any widget
     * type under those IDs is accepted, and only a null result fails.
     */
    public final View designSystemPreviewDivider;
    public final androidx.cardview.widget.CardView hiddenSavesCard;
    /**
     * A SwitchCompat cast directly in bind. The binding only exposes it and attaches no listener
     * or state of its own.
     */
    public final androidx.appcompat.widget.SwitchCompat leakCanaryToggle;
    public final View leakCanaryToggleDivider;
    public final TextView legalNotes;
    public final TextView licenses;
    public final TextView logoutButton;
    public final TextView privacy;
    public final TextView profile;
    /**
     * contentLayout is the same object as rootView. bind passes the cast root view for both
     * parameters, so it is not a separate child checked by ID.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Stored as a plain View without a cast. It is still required like the others, so a layout
     * without it fails bind.
     */
    public final View snackbarAnchor;
    /**
     * The three Space fields are required too. bind casts each to android.widget.Space and fails
     * on a null result just as for the visible widgets.
     */
    public final Space spaceAfterCards;
    public final Space spaceAfterUsefulPages;
    public final Space spaceBetweenCards;
    public final TextView terms;
    /**
     * Unlike the other views, toolbar is private and not final, and this class has no getter for
     * it, so outside code cannot read it through the binding.
     */
    private androidx.appcompat.widget.Toolbar toolbar;
    /**
     * usefulPagesHeader sits outside the include. It is the first outer view whose ID is not
     * assigned to id before its check; the else branch further down records it instead.
     */
    public final TextView usefulPagesHeader;
    /**
     * Built inside bind from the include's own children before this object exists, so a failure
     * there prevents the whole SettingsBinding from being created.
     */
    public final UsefulPagesBinding usefulPagesInclude;
    /**
     * The private root returned by onActivityLayout. It is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument. It
     * copies each argument into the field of the same name and does no checks of its own. The
     * rootView and contentLayout parameters receive the same object.
     */
    private SettingsBinding(final androidx.constraintlayout.widget.ConstraintLayout rootView, final com.google.android.material.appbar.AppBarLayout appBarLayout, final TextView appInfo, final androidx.cardview.widget.CardView archivedInsurancesCard, final TextView cookie, final TextView designSystemPreview, final View designSystemPreviewDivider, final androidx.cardview.widget.CardView hiddenSavesCard, final androidx.appcompat.widget.SwitchCompat leakCanaryToggle, final View leakCanaryToggleDivider, final TextView legalNotes, final TextView licenses, final TextView logoutButton, final TextView privacy, final TextView profile, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final androidx.core.widget.NestedScrollView scrollView, final View snackbarAnchor, final Space spaceAfterCards, final Space spaceAfterUsefulPages, final Space spaceBetweenCards, final TextView terms, final androidx.appcompat.widget.Toolbar toolbar, final TextView usefulPagesHeader, final UsefulPagesBinding usefulPagesInclude) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appInfo = appInfo;
        this.archivedInsurancesCard = archivedInsurancesCard;
        this.cookie = cookie;
        this.designSystemPreview = designSystemPreview;
        this.designSystemPreviewDivider = designSystemPreviewDivider;
        this.hiddenSavesCard = hiddenSavesCard;
        this.leakCanaryToggle = leakCanaryToggle;
        this.leakCanaryToggleDivider = leakCanaryToggleDivider;
        this.legalNotes = legalNotes;
        this.licenses = licenses;
        this.logoutButton = logoutButton;
        this.privacy = privacy;
        this.profile = profile;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.snackbarAnchor = snackbarAnchor;
        this.spaceAfterCards = spaceAfterCards;
        this.spaceAfterUsefulPages = spaceAfterUsefulPages;
        this.spaceBetweenCards = spaceBetweenCards;
        this.terms = terms;
        this.toolbar = toolbar;
        this.usefulPagesHeader = usefulPagesHeader;
        this.usefulPagesInclude = usefulPagesInclude;
    }

    /**
     * Each step sets id to the ID it is about to check and passes the root view and that ID to
     * H3.extraCallback. It continues into the next nested block only if the result is non-null. On
     * a null result it skips all remaining checks, falls out of the nest, and reports the value id
     * still holds. For example, if the layout lacks terms, every check passes through
     * spaceBetweenCards, id becomes terms, textView9 is null, and the method throws with the
     * resource name of terms.
     */
    public static SettingsBinding bind(final View view) {
        // id is set before each check, not after, because the failure report reads it only after
        // the nesting unwinds. Moving an assignment below its check would report the previous ID
        // instead.
        int id = it.prima.R.id.appBarLayout;
        final com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) H3.extraCallback(view, it.prima.R.id.appBarLayout);
        if (appBarLayout != null) {
            id = it.prima.R.id.appInfo;
            // appInfo is reached only after appBarLayout passed. A null here leaves id at appInfo,
            // and the message names only appInfo, whatever the state of later views.
            final TextView textView = (TextView) H3.extraCallback(view, it.prima.R.id.appInfo);
            if (textView != null) {
                id = it.prima.R.id.archivedInsurancesCard;
                // The two cards, archivedInsurancesCard and hiddenSavesCard, are checked
                // separately with the design system preview views between them, so their failures
                // report different IDs.
                final androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) H3.extraCallback(view, it.prima.R.id.archivedInsurancesCard);
                if (cardView != null) {
                    id = it.prima.R.id.cookie;
                    final TextView textView2 = (TextView) H3.extraCallback(view, it.prima.R.id.cookie);
                    if (textView2 != null) {
                        id = it.prima.R.id.designSystemPreview;
                        final TextView textView3 = (TextView) H3.extraCallback(view, it.prima.R.id.designSystemPreview);
                        if (textView3 != null) {
                            id = it.prima.R.id.designSystemPreviewDivider;
                            // No cast here because the divider is kept as a plain View. Only a
                            // null result can fail this step.
                            final View view2 = H3.extraCallback(view, it.prima.R.id.designSystemPreviewDivider);
                            if (view2 != null) {
                                id = it.prima.R.id.hiddenSavesCard;
                                final androidx.cardview.widget.CardView cardView2 = (androidx.cardview.widget.CardView) H3.extraCallback(view, it.prima.R.id.hiddenSavesCard);
                                if (cardView2 != null) {
                                    id = it.prima.R.id.leakCanaryToggle;
                                    // Cast to SwitchCompat. A view of another class under this ID
                                    // throws ClassCastException here instead of the missing-view
                                    // NullPointerException.
                                    final androidx.appcompat.widget.SwitchCompat switchCompat = (androidx.appcompat.widget.SwitchCompat) H3.extraCallback(view, it.prima.R.id.leakCanaryToggle);
                                    if (switchCompat != null) {
                                        id = it.prima.R.id.leakCanaryToggleDivider;
                                        final View view3 = H3.extraCallback(view, it.prima.R.id.leakCanaryToggleDivider);
                                        if (view3 != null) {
                                            id = it.prima.R.id.legalNotes;
                                            final TextView textView4 = (TextView) H3.extraCallback(view, it.prima.R.id.legalNotes);
                                            if (textView4 != null) {
                                                id = it.prima.R.id.licenses;
                                                final TextView textView5 = (TextView) H3.extraCallback(view, it.prima.R.id.licenses);
                                                if (textView5 != null) {
                                                    id = it.prima.R.id.logoutButton;
                                                    final TextView textView6 = (TextView) H3.extraCallback(view, it.prima.R.id.logoutButton);
                                                    if (textView6 != null) {
                                                        id = it.prima.R.id.privacy;
                                                        final TextView textView7 = (TextView) H3.extraCallback(view, it.prima.R.id.privacy);
                                                        if (textView7 != null) {
                                                            id = it.prima.R.id.profile;
                                                            final TextView textView8 = (TextView) H3.extraCallback(view, it.prima.R.id.profile);
                                                            if (textView8 != null) {
                                                                // The root itself is not checked by ID. It is cast
                                                                // to ConstraintLayout and later used both as
                                                                // rootView and as contentLayout. The cast sits after
                                                                // the profile check, so a wrong root type shows up
                                                                // only once all earlier IDs passed, and then as a
                                                                // ClassCastException.
                                                                final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout)view;
                                                                id = it.prima.R.id.scrollView;
                                                                // Cast to NestedScrollView from androidx.core, so a
                                                                // view of another class under this ID fails with
                                                                // ClassCastException, not with the missing-view
                                                                // message.
                                                                final androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) H3.extraCallback(view, it.prima.R.id.scrollView);
                                                                if (nestedScrollView != null) {
                                                                    id = it.prima.R.id.snackbarAnchor;
                                                                    final View view4 = H3.extraCallback(view, it.prima.R.id.snackbarAnchor);
                                                                    if (view4 != null) {
                                                                        id = it.prima.R.id.spaceAfterCards;
                                                                        // All three Space checks follow the same pattern. A
                                                                        // null spacer is fatal even though it shows no
                                                                        // content.
                                                                        final Space space = (Space) H3.extraCallback(view, it.prima.R.id.spaceAfterCards);
                                                                        if (space != null) {
                                                                            id = it.prima.R.id.spaceAfterUsefulPages;
                                                                            final Space space2 = (Space) H3.extraCallback(view, it.prima.R.id.spaceAfterUsefulPages);
                                                                            if (space2 != null) {
                                                                                id = it.prima.R.id.spaceBetweenCards;
                                                                                final Space space3 = (Space) H3.extraCallback(view, it.prima.R.id.spaceBetweenCards);
                                                                                if (space3 != null) {
                                                                                    id = it.prima.R.id.terms;
                                                                                    // terms is the last TextView of the outer layout
                                                                                    // whose ID is set before its check. textView9 goes
                                                                                    // into the constructor's terms slot, after the three
                                                                                    // spaces.
                                                                                    final TextView textView9 = (TextView) H3.extraCallback(view, it.prima.R.id.terms);
                                                                                    if (textView9 != null) {
                                                                                        id = it.prima.R.id.toolbar;
                                                                                        // The last check whose ID is assigned before the
                                                                                        // call. If toolbar is null the method drops straight
                                                                                        // to the end with id already holding toolbar.
                                                                                        final androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) H3.extraCallback(view, it.prima.R.id.toolbar);
                                                                                        if (toolbar != null) {
                                                                                            // From here id is no longer assigned before each
                                                                                            // check. For usefulPagesHeader and
                                                                                            // usefulPagesInclude the else branches below set it
                                                                                            // after the null result instead, with the same
                                                                                            // effect on the reported name.
                                                                                            final TextView textView10 = (TextView) H3.extraCallback(view, it.prima.R.id.usefulPagesHeader);
                                                                                            if (textView10 != null) {
                                                                                                // The include root is required for two reasons: all
                                                                                                // of the section's children are checked against it,
                                                                                                // and it is cast to HorizontalScrollView when the
                                                                                                // nested binding is built.
                                                                                                final View view5 = H3.extraCallback(view, it.prima.R.id.usefulPagesInclude);
                                                                                                if (view5 != null) {
                                                                                                    // Views of the included "useful pages" layout are looked up inside the include itself
                                                                                                    int childId;
                                                                                                    // For each of the five entries the order is action
                                                                                                    // view, description, image, title. The cards follow,
                                                                                                    // with usefulPagesLayout checked between the claims
                                                                                                    // flow card and the renewal discounts card. The
                                                                                                    // first null result decides the reported ID.
                                                                                                    final TextView textView11 = (TextView) H3.extraCallback(view5, it.prima.R.id.affiliateBodyShopsForNaturalEventsActionView);
                                                                                                    if (textView11 != null) {
                                                                                                        final TextView textView12 = (TextView) H3.extraCallback(view5, it.prima.R.id.affiliateBodyShopsForNaturalEventsDescriptionTextView);
                                                                                                        if (textView12 != null) {
                                                                                                            // ImageView cast. Each entry's image is as required
                                                                                                            // as its text views, so a layout lacking one icon
                                                                                                            // fails the whole bind.
                                                                                                            final ImageView imageView = (ImageView) H3.extraCallback(view5, it.prima.R.id.affiliateBodyShopsForNaturalEventsImageView);
                                                                                                            if (imageView != null) {
                                                                                                                final TextView textView13 = (TextView) H3.extraCallback(view5, it.prima.R.id.affiliateBodyShopsForNaturalEventsTitleTextView);
                                                                                                                if (textView13 != null) {
                                                                                                                    // Each entry is fully checked before the next
                                                                                                                    // starts. A missing body shops view is reported only
                                                                                                                    // if all four affiliate views passed.
                                                                                                                    final TextView textView14 = (TextView) H3.extraCallback(view5, it.prima.R.id.bodyShopsActionView);
                                                                                                                    if (textView14 != null) {
                                                                                                                        final TextView textView15 = (TextView) H3.extraCallback(view5, it.prima.R.id.bodyShopsDescriptionTextView);
                                                                                                                        if (textView15 != null) {
                                                                                                                            final ImageView imageView2 = (ImageView) H3.extraCallback(view5, it.prima.R.id.bodyShopsImageView);
                                                                                                                            if (imageView2 != null) {
                                                                                                                                final TextView textView16 = (TextView) H3.extraCallback(view5, it.prima.R.id.bodyShopsTitleTextView);
                                                                                                                                if (textView16 != null) {
                                                                                                                                    final TextView textView17 = (TextView) H3.extraCallback(view5, it.prima.R.id.claimsActionView);
                                                                                                                                    if (textView17 != null) {
                                                                                                                                        final TextView textView18 = (TextView) H3.extraCallback(view5, it.prima.R.id.claimsDescriptionTextView);
                                                                                                                                        if (textView18 != null) {
                                                                                                                                            final ImageView imageView3 = (ImageView) H3.extraCallback(view5, it.prima.R.id.claimsImageView);
                                                                                                                                            if (imageView3 != null) {
                                                                                                                                                final TextView textView19 = (TextView) H3.extraCallback(view5, it.prima.R.id.claimsTitleTextView);
                                                                                                                                                if (textView19 != null) {
                                                                                                                                                    final TextView textView20 = (TextView) H3.extraCallback(view5, it.prima.R.id.renewalDiscountsActionView);
                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                        final TextView textView21 = (TextView) H3.extraCallback(view5, it.prima.R.id.renewalDiscountsDescriptionTextView);
                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                            final ImageView imageView4 = (ImageView) H3.extraCallback(view5, it.prima.R.id.renewalDiscountsImageView);
                                                                                                                                                            if (imageView4 != null) {
                                                                                                                                                                final TextView textView22 = (TextView) H3.extraCallback(view5, it.prima.R.id.renewalDiscountsTitleTextView);
                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                    final TextView textView23 = (TextView) H3.extraCallback(view5, it.prima.R.id.roadAssistanceActionView);
                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                        final TextView textView24 = (TextView) H3.extraCallback(view5, it.prima.R.id.roadAssistanceDescriptionTextView);
                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                            final ImageView imageView5 = (ImageView) H3.extraCallback(view5, it.prima.R.id.roadAssistanceImageView);
                                                                                                                                                                            if (imageView5 != null) {
                                                                                                                                                                                final TextView textView25 = (TextView) H3.extraCallback(view5, it.prima.R.id.roadAssistanceTitleTextView);
                                                                                                                                                                                if (textView25 != null) {
                                                                                                                                                                                    // The card containers are checked only after all the
                                                                                                                                                                                    // inner text and image views. A missing card is
                                                                                                                                                                                    // reported only when all 20 of those passed.
                                                                                                                                                                                    final androidx.cardview.widget.CardView cardView3 = (androidx.cardview.widget.CardView) H3.extraCallback(view5, it.prima.R.id.usefulPagesAffiliateBodyShopsForNaturalEvents);
                                                                                                                                                                                    if (cardView3 != null) {
                                                                                                                                                                                        final androidx.cardview.widget.CardView cardView4 = (androidx.cardview.widget.CardView) H3.extraCallback(view5, it.prima.R.id.usefulPagesBodyShops);
                                                                                                                                                                                        if (cardView4 != null) {
                                                                                                                                                                                            final androidx.cardview.widget.CardView cardView5 = (androidx.cardview.widget.CardView) H3.extraCallback(view5, it.prima.R.id.usefulPagesClaimsFlowView);
                                                                                                                                                                                            if (cardView5 != null) {
                                                                                                                                                                                                final LinearLayout linearLayout = (LinearLayout) H3.extraCallback(view5, it.prima.R.id.usefulPagesLayout);
                                                                                                                                                                                                if (linearLayout != null) {
                                                                                                                                                                                                    // Checked after the LinearLayout, so when both are
                                                                                                                                                                                                    // missing the usefulPagesLayout ID is the one named.
                                                                                                                                                                                                    final androidx.cardview.widget.CardView cardView6 = (androidx.cardview.widget.CardView) H3.extraCallback(view5, it.prima.R.id.usefulPagesRenewalDiscounts);
                                                                                                                                                                                                    if (cardView6 != null) {
                                                                                                                                                                                                        // The last required child. Once it passes, nothing
                                                                                                                                                                                                        // else in the include is checked for null.
                                                                                                                                                                                                        final androidx.cardview.widget.CardView cardView7 = (androidx.cardview.widget.CardView) H3.extraCallback(view5, it.prima.R.id.usefulPagesRoadAssistance);
                                                                                                                                                                                                        if (cardView7 != null) {
                                                                                                                                                                                                            // Reached only when all 26 child views are non-null.
                                                                                                                                                                                                            // view5 is cast to HorizontalScrollView here, so a
                                                                                                                                                                                                            // wrong include root type fails only at this point,
                                                                                                                                                                                                            // after every child passed.
                                                                                                                                                                                                            final UsefulPagesBinding usefulPagesBinding = new UsefulPagesBinding((HorizontalScrollView)view5, textView11, textView12, imageView, textView13, textView14, textView15, imageView2, textView16, textView17, textView18, imageView3, textView19, textView20, textView21, imageView4, textView22, textView23, textView24, imageView5, textView25, cardView3, cardView4, cardView5, linearLayout, cardView6, cardView7);
                                                                                                                                                                                                            // constraintLayout is passed twice, first as
                                                                                                                                                                                                            // rootView and again as contentLayout. The argument
                                                                                                                                                                                                            // order must match the constructor's parameter list
                                                                                                                                                                                                            // exactly: many parameters share a type, so a swap
                                                                                                                                                                                                            // would still compile and bind views to the wrong
                                                                                                                                                                                                            // fields.
                                                                                                                                                                                                            return new SettingsBinding(constraintLayout, appBarLayout, textView, cardView, textView2, textView3, view2, cardView2, switchCompat, view3, textView4, textView5, textView6, textView7, textView8, constraintLayout, nestedScrollView, view4, space, space2, space3, textView9, toolbar, textView10, usefulPagesBinding);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Reached only when cardView7 is null. Every other
                                                                                                                                                                                                        // path either returned above or went to an else, so
                                                                                                                                                                                                        // this plain assignment after the if is the road
                                                                                                                                                                                                        // assistance card's failure case.
                                                                                                                                                                                                        childId = it.prima.R.id.usefulPagesRoadAssistance;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    else {
                                                                                                                                                                                                        childId = it.prima.R.id.usefulPagesRenewalDiscounts;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                else {
                                                                                                                                                                                                    // Reached when usefulPagesLayout is null, which
                                                                                                                                                                                                    // means the three cards checked before it all
                                                                                                                                                                                                    // passed.
                                                                                                                                                                                                    childId = it.prima.R.id.usefulPagesLayout;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                            else {
                                                                                                                                                                                                childId = it.prima.R.id.usefulPagesClaimsFlowView;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        else {
                                                                                                                                                                                            childId = it.prima.R.id.usefulPagesBodyShops;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                    else {
                                                                                                                                                                                        childId = it.prima.R.id.usefulPagesAffiliateBodyShopsForNaturalEvents;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                                else {
                                                                                                                                                                                    childId = it.prima.R.id.roadAssistanceTitleTextView;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            else {
                                                                                                                                                                                childId = it.prima.R.id.roadAssistanceImageView;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        else {
                                                                                                                                                                            childId = it.prima.R.id.roadAssistanceDescriptionTextView;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    else {
                                                                                                                                                                        childId = it.prima.R.id.roadAssistanceActionView;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                else {
                                                                                                                                                                    childId = it.prima.R.id.renewalDiscountsTitleTextView;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            else {
                                                                                                                                                                childId = it.prima.R.id.renewalDiscountsImageView;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        else {
                                                                                                                                                            childId = it.prima.R.id.renewalDiscountsDescriptionTextView;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    else {
                                                                                                                                                        childId = it.prima.R.id.renewalDiscountsActionView;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                else {
                                                                                                                                                    childId = it.prima.R.id.claimsTitleTextView;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            else {
                                                                                                                                                childId = it.prima.R.id.claimsImageView;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        else {
                                                                                                                                            childId = it.prima.R.id.claimsDescriptionTextView;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        childId = it.prima.R.id.claimsActionView;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    childId = it.prima.R.id.bodyShopsTitleTextView;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                childId = it.prima.R.id.bodyShopsImageView;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            childId = it.prima.R.id.bodyShopsDescriptionTextView;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        childId = it.prima.R.id.bodyShopsActionView;
                                                                                                                    }
                                                                                                                }
                                                                                                                else {
                                                                                                                    childId = it.prima.R.id.affiliateBodyShopsForNaturalEventsTitleTextView;
                                                                                                                }
                                                                                                            }
                                                                                                            else {
                                                                                                                childId = it.prima.R.id.affiliateBodyShopsForNaturalEventsImageView;
                                                                                                            }
                                                                                                        }
                                                                                                        else {
                                                                                                            childId = it.prima.R.id.affiliateBodyShopsForNaturalEventsDescriptionTextView;
                                                                                                        }
                                                                                                    }
                                                                                                    else {
                                                                                                        // The outermost else, reached when the first child
                                                                                                        // of the include, the affiliate action view, is
                                                                                                        // null.
                                                                                                        childId = it.prima.R.id.affiliateBodyShopsForNaturalEventsActionView;
                                                                                                    }
                                                                                                    // The name comes from view5's resources, not the
                                                                                                    // root's. getResourceName returns the full
                                                                                                    // package:type/entry form, so the message names the
                                                                                                    // exact ID, for example ending in
                                                                                                    // id/usefulPagesRoadAssistance when that card is
                                                                                                    // missing.
                                                                                                    final String resourceName = view5.getResources().getResourceName(childId);
                                                                                                    // Thrown from inside the include branch, so a child
                                                                                                    // failure never reaches the outer report at the end
                                                                                                    // of the method. Each failing call produces exactly
                                                                                                    // one message.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                                // Reached only when view5 is null, since the include
                                                                                                // branch above always returns or throws. id is set
                                                                                                // here because it was not assigned before the
                                                                                                // include check.
                                                                                                id = it.prima.R.id.usefulPagesInclude;
                                                                                            }
                                                                                            else {
                                                                                                // Reached when usefulPagesHeader is null. As with
                                                                                                // the include, its ID is recorded after the failed
                                                                                                // check.
                                                                                                id = it.prima.R.id.usefulPagesHeader;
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
        // The common exit for every outer failure. id holds the last ID assigned, which is always
        // the one whose check returned null, so the message names exactly the first missing view.
        final String resourceName2 = view.getResources().getResourceName(id);
        // The exception is raised explicitly with the ID in its message, so bind either returns a
        // complete binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Returns the root view given to bind, which is the same object as contentLayout.
     */
    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }
}
