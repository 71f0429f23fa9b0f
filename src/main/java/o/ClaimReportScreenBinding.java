/*
 * Turns the inflated claim-report screen into a holder of typed view references. The static bind
 * looks up 29 views by resource id through ViewFinder and casts each to its declared class. It
 * passes them with the root to a private constructor that only assigns fields, and getRootView
 * then returns the root. The root fills two fields, rootLayout and rootContentLayout, without any
 * lookup. Lookups stop at the first null and bind throws a NullPointerException naming that id, so
 * an instance exists only when every view was found.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ClaimReportScreenBinding implements LayoutBinding {
  @NonNull public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * One of four ComposeView fields, with claimsFlowCard, roadAssistanceServiceView and sendEmail;
   * bind only locates and casts these and sets no Compose content on them.
   */
  @NonNull public final androidx.compose.ui.platform.ComposeView bodyShopsServiceView;

  @NonNull public final Button claimCtaButton;

  @NonNull private TextView claimCtaDescription;

  @NonNull private TextView claimCtaTitle;

  @NonNull private Space claimReportBottomSpace;

  @NonNull private androidx.cardview.widget.CardView claimReportCardView;

  @NonNull private androidx.constraintlayout.widget.Group claimReportCtaGroup;

  @NonNull public final androidx.compose.ui.platform.ComposeView claimsFlowCard;

  @NonNull private ImageView homeRepairsIcon;

  @NonNull private TextView homeRepairsSubtitle;

  @NonNull private TextView homeRepairsTitle;

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout homeRepairsView;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references in
   * the same layout.
   */
  @NonNull public final androidx.constraintlayout.widget.Group homeSection;

  @NonNull private Space homeSectionBottomSpace;

  @NonNull private TextView homeSectionTitleView;

  @NonNull public final androidx.constraintlayout.widget.Group motorSection;

  @NonNull private Space motorSectionBottomSpace;

  @NonNull private TextView motorSectionTitleView;

  /**
   * Cast to the road-assistance view class in bind, so a view of any other class under this id
   * throws ClassCastException there instead of the missing-view exception.
   */
  @NonNull public final it.prima.feature.roadassistance.RoadAssistanceGeoTrackingCollectionView roadAssistanceGeoTrackingCollectionView;

  @NonNull public final androidx.compose.ui.platform.ComposeView roadAssistanceServiceView;

  /**
   * Returned by getRootView; holds the very view that was passed to bind.
   */
  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Filled from the root itself rather than from an id lookup, so it always refers to the same
   * object as rootLayout.
   */
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootContentLayout;

  @NonNull public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull private androidx.constraintlayout.widget.ConstraintLayout scrollViewContent;

  @NonNull public final androidx.compose.ui.platform.ComposeView sendEmail;

  @NonNull private Space sendEmailBottomSpace;

  /**
   * Kept as a plain View: bind applies no cast to it, so a view of any class carrying this id is
   * accepted.
   */
  @NonNull private View sendEmailDivider;

  @NonNull private Space servicesSpace;

  /**
   * Also a plain View with no cast in bind; the only requirement is that some view carries this
   * id.
   */
  @NonNull public final View snackbarAnchor;

  @NonNull private androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance; it assigns its 31 arguments without
   * checks, and bind passes the root twice, as rootLayout and as rootContentLayout.
   */
  private ClaimReportScreenBinding(@NonNull final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull final com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull final androidx.compose.ui.platform.ComposeView bodyShopsServiceView,
      @NonNull final Button claimCtaButton, @NonNull final TextView claimCtaDescription,
      @NonNull final TextView claimCtaTitle, @NonNull final Space claimReportBottomSpace,
      @NonNull final androidx.cardview.widget.CardView claimReportCardView,
      @NonNull final androidx.constraintlayout.widget.Group claimReportCtaGroup,
      @NonNull final androidx.compose.ui.platform.ComposeView claimsFlowCard,
      @NonNull final ImageView homeRepairsIcon, @NonNull final TextView homeRepairsSubtitle,
      @NonNull final TextView homeRepairsTitle,
      @NonNull final androidx.constraintlayout.widget.ConstraintLayout homeRepairsView,
      @NonNull final androidx.constraintlayout.widget.Group homeSection,
      @NonNull final Space homeSectionBottomSpace,
      @NonNull final TextView homeSectionTitleView,
      @NonNull final androidx.constraintlayout.widget.Group motorSection,
      @NonNull final Space motorSectionBottomSpace,
      @NonNull final TextView motorSectionTitleView,
      @NonNull final it.prima.feature.roadassistance.RoadAssistanceGeoTrackingCollectionView roadAssistanceGeoTrackingCollectionView,
      @NonNull final androidx.compose.ui.platform.ComposeView roadAssistanceServiceView,
      @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootContentLayout,
      @NonNull final androidx.core.widget.NestedScrollView scrollView,
      @NonNull final androidx.constraintlayout.widget.ConstraintLayout scrollViewContent,
      @NonNull final androidx.compose.ui.platform.ComposeView sendEmail,
      @NonNull final Space sendEmailBottomSpace, @NonNull final View sendEmailDivider,
      @NonNull final Space servicesSpace, @NonNull final View snackbarAnchor,
      @NonNull final androidx.appcompat.widget.Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.bodyShopsServiceView = bodyShopsServiceView;
    this.claimCtaButton = claimCtaButton;
    this.claimCtaDescription = claimCtaDescription;
    this.claimCtaTitle = claimCtaTitle;
    this.claimReportBottomSpace = claimReportBottomSpace;
    this.claimReportCardView = claimReportCardView;
    this.claimReportCtaGroup = claimReportCtaGroup;
    this.claimsFlowCard = claimsFlowCard;
    this.homeRepairsIcon = homeRepairsIcon;
    this.homeRepairsSubtitle = homeRepairsSubtitle;
    this.homeRepairsTitle = homeRepairsTitle;
    this.homeRepairsView = homeRepairsView;
    this.homeSection = homeSection;
    this.homeSectionBottomSpace = homeSectionBottomSpace;
    this.homeSectionTitleView = homeSectionTitleView;
    this.motorSection = motorSection;
    this.motorSectionBottomSpace = motorSectionBottomSpace;
    this.motorSectionTitleView = motorSectionTitleView;
    this.roadAssistanceGeoTrackingCollectionView = roadAssistanceGeoTrackingCollectionView;
    this.roadAssistanceServiceView = roadAssistanceServiceView;
    this.rootContentLayout = rootContentLayout;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.sendEmail = sendEmail;
    this.sendEmailBottomSpace = sendEmailBottomSpace;
    this.sendEmailDivider = sendEmailDivider;
    this.servicesSpace = servicesSpace;
    this.snackbarAnchor = snackbarAnchor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRootView() {
    // Returns rootLayout; rootContentLayout would give the same object, since bind fills both from
    // one root.
    return rootLayout;
  }

  /**
   * Order matters for the message: the break happens at the first null, so with both claimCtaTitle
   * and toolbar absent the exception names claimCtaTitle and toolbar is never searched for.
   */
  @NonNull
  public static ClaimReportScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = it.prima.R.id.appBarLayout;
      // Each lookup below casts to the field's declared class; a view found under the id but of
      // another class throws ClassCastException instead of the missing-view exception.
      com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout)ViewFinder.findView(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.bodyShopsServiceView;
      androidx.compose.ui.platform.ComposeView bodyShopsServiceView = (androidx.compose.ui.platform.ComposeView)ViewFinder.findView(rootView, id);
      if (bodyShopsServiceView == null) {
        break missingId;
      }

      id = it.prima.R.id.claimCtaButton;
      Button claimCtaButton = (Button)ViewFinder.findView(rootView, id);
      if (claimCtaButton == null) {
        break missingId;
      }

      id = it.prima.R.id.claimCtaDescription;
      TextView claimCtaDescription = (TextView)ViewFinder.findView(rootView, id);
      if (claimCtaDescription == null) {
        break missingId;
      }

      id = it.prima.R.id.claimCtaTitle;
      TextView claimCtaTitle = (TextView)ViewFinder.findView(rootView, id);
      if (claimCtaTitle == null) {
        break missingId;
      }

      id = it.prima.R.id.claimReportBottomSpace;
      Space claimReportBottomSpace = (Space)ViewFinder.findView(rootView, id);
      if (claimReportBottomSpace == null) {
        break missingId;
      }

      id = it.prima.R.id.claimReportCardView;
      androidx.cardview.widget.CardView claimReportCardView = (androidx.cardview.widget.CardView)ViewFinder.findView(rootView, id);
      if (claimReportCardView == null) {
        break missingId;
      }

      id = it.prima.R.id.claimReportCtaGroup;
      androidx.constraintlayout.widget.Group claimReportCtaGroup = (androidx.constraintlayout.widget.Group)ViewFinder.findView(rootView, id);
      if (claimReportCtaGroup == null) {
        break missingId;
      }

      id = it.prima.R.id.claimsFlowCard;
      androidx.compose.ui.platform.ComposeView claimsFlowCard = (androidx.compose.ui.platform.ComposeView)ViewFinder.findView(rootView, id);
      if (claimsFlowCard == null) {
        break missingId;
      }

      id = it.prima.R.id.homeRepairsIcon;
      ImageView homeRepairsIcon = (ImageView)ViewFinder.findView(rootView, id);
      if (homeRepairsIcon == null) {
        break missingId;
      }

      id = it.prima.R.id.homeRepairsSubtitle;
      TextView homeRepairsSubtitle = (TextView)ViewFinder.findView(rootView, id);
      if (homeRepairsSubtitle == null) {
        break missingId;
      }

      id = it.prima.R.id.homeRepairsTitle;
      TextView homeRepairsTitle = (TextView)ViewFinder.findView(rootView, id);
      if (homeRepairsTitle == null) {
        break missingId;
      }

      id = it.prima.R.id.homeRepairsView;
      androidx.constraintlayout.widget.ConstraintLayout homeRepairsView = (androidx.constraintlayout.widget.ConstraintLayout)ViewFinder.findView(rootView, id);
      if (homeRepairsView == null) {
        break missingId;
      }

      id = it.prima.R.id.homeSection;
      androidx.constraintlayout.widget.Group homeSection = (androidx.constraintlayout.widget.Group)ViewFinder.findView(rootView, id);
      if (homeSection == null) {
        break missingId;
      }

      id = it.prima.R.id.homeSectionBottomSpace;
      Space homeSectionBottomSpace = (Space)ViewFinder.findView(rootView, id);
      if (homeSectionBottomSpace == null) {
        break missingId;
      }

      id = it.prima.R.id.homeSectionTitleView;
      TextView homeSectionTitleView = (TextView)ViewFinder.findView(rootView, id);
      if (homeSectionTitleView == null) {
        break missingId;
      }

      id = it.prima.R.id.motorSection;
      androidx.constraintlayout.widget.Group motorSection = (androidx.constraintlayout.widget.Group)ViewFinder.findView(rootView, id);
      if (motorSection == null) {
        break missingId;
      }

      id = it.prima.R.id.motorSectionBottomSpace;
      Space motorSectionBottomSpace = (Space)ViewFinder.findView(rootView, id);
      if (motorSectionBottomSpace == null) {
        break missingId;
      }

      id = it.prima.R.id.motorSectionTitleView;
      TextView motorSectionTitleView = (TextView)ViewFinder.findView(rootView, id);
      if (motorSectionTitleView == null) {
        break missingId;
      }

      id = it.prima.R.id.roadAssistanceGeoTrackingCollectionView;
      it.prima.feature.roadassistance.RoadAssistanceGeoTrackingCollectionView roadAssistanceGeoTrackingCollectionView = (it.prima.feature.roadassistance.RoadAssistanceGeoTrackingCollectionView)ViewFinder.findView(rootView, id);
      if (roadAssistanceGeoTrackingCollectionView == null) {
        break missingId;
      }

      id = it.prima.R.id.roadAssistanceServiceView;
      androidx.compose.ui.platform.ComposeView roadAssistanceServiceView = (androidx.compose.ui.platform.ComposeView)ViewFinder.findView(rootView, id);
      if (roadAssistanceServiceView == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point. That happens only after the 21
      // lookups above have all succeeded; if one of them fails first, the missing-view exception
      // is thrown instead.
      androidx.constraintlayout.widget.ConstraintLayout rootContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = it.prima.R.id.scrollView;
      androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView)ViewFinder.findView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = it.prima.R.id.scrollViewContent;
      androidx.constraintlayout.widget.ConstraintLayout scrollViewContent = (androidx.constraintlayout.widget.ConstraintLayout)ViewFinder.findView(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = it.prima.R.id.sendEmail;
      androidx.compose.ui.platform.ComposeView sendEmail = (androidx.compose.ui.platform.ComposeView)ViewFinder.findView(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = it.prima.R.id.sendEmailBottomSpace;
      Space sendEmailBottomSpace = (Space)ViewFinder.findView(rootView, id);
      if (sendEmailBottomSpace == null) {
        break missingId;
      }

      id = it.prima.R.id.sendEmailDivider;
      // No cast, matching the plain View field; the only check is for null.
      View sendEmailDivider = ViewFinder.findView(rootView, id);
      if (sendEmailDivider == null) {
        break missingId;
      }

      id = it.prima.R.id.servicesSpace;
      Space servicesSpace = (Space)ViewFinder.findView(rootView, id);
      if (servicesSpace == null) {
        break missingId;
      }

      id = it.prima.R.id.snackbarAnchor;
      View snackbarAnchor = ViewFinder.findView(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = it.prima.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar)ViewFinder.findView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; rootView is passed twice, once freshly
      // cast for rootLayout and once as the already cast rootContentLayout.
      return new ClaimReportScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appBarLayout, bodyShopsServiceView, claimCtaButton, claimCtaDescription, claimCtaTitle, claimReportBottomSpace, claimReportCardView, claimReportCtaGroup, claimsFlowCard, homeRepairsIcon, homeRepairsSubtitle, homeRepairsTitle, homeRepairsView, homeSection, homeSectionBottomSpace, homeSectionTitleView, motorSection, motorSectionBottomSpace, motorSectionTitleView, roadAssistanceGeoTrackingCollectionView, roadAssistanceServiceView, rootContentLayout, scrollView, scrollViewContent, sendEmail, sendEmailBottomSpace, sendEmailDivider, servicesSpace, snackbarAnchor, toolbar);
    }
    // Reached only through a break, so id is that of the failed lookup; getResourceName gives its
    // package:type/entry name, for example ending in id/toolbar when the toolbar is the only view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
