/*
 * Binds the views of a documents screen layout to typed fields so callers can reach them without
 * repeated lookups. The static bind method looks up each required child by resource id, in a fixed
 * order, under a root that must be a ConstraintLayout, and passes them all to the private
 * constructor. If any lookup fails, bind names the first missing id in a NullPointerException
 * instead of returning a partly filled binding. getRoot hands back the same root view that was
 * bound.
 */
package it.prima.feature.documents.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import it.prima.R;
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout;
import it.prima.ui.carousel.CarouselView;
import it.prima.ui.widget.ErrorView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentDocumentsBinding implements ViewBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ErrorView emptyView;

  @NonNull
  public final View insuranceDocumentsLastDivider;

  @NonNull
  public final InsuranceTypeTabLayout insuranceTypeTabLayout;

  @NonNull
  public final TextView insurancesHeader;

  @NonNull
  public final RecyclerView insurancesRecyclerView;

  @NonNull
  public final CarouselView modulesDocumentsCarouselView;

  @NonNull
  public final TextView preContractualDocumentsHeader;

  @NonNull
  public final View preContractualDocumentsLastDivider;

  @NonNull
  public final RecyclerView preContractualDocumentsRecyclerView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so rootLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View snackbarAnchor;

  /**
   * Private, so unlike the other bound views it cannot be read from outside this class.
   */
  @NonNull
  private Toolbar toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Receives only views that bind has already checked for null.
   */
  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView contentView,
      @NonNull ErrorView emptyView, @NonNull View insuranceDocumentsLastDivider,
      @NonNull InsuranceTypeTabLayout insuranceTypeTabLayout, @NonNull TextView insurancesHeader,
      @NonNull RecyclerView insurancesRecyclerView,
      @NonNull CarouselView modulesDocumentsCarouselView,
      @NonNull TextView preContractualDocumentsHeader,
      @NonNull View preContractualDocumentsLastDivider,
      @NonNull RecyclerView preContractualDocumentsRecyclerView, @NonNull ProgressBar progressView,
      @NonNull ConstraintLayout rootLayout, @NonNull View snackbarAnchor,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.insuranceDocumentsLastDivider = insuranceDocumentsLastDivider;
    this.insuranceTypeTabLayout = insuranceTypeTabLayout;
    this.insurancesHeader = insurancesHeader;
    this.insurancesRecyclerView = insurancesRecyclerView;
    this.modulesDocumentsCarouselView = modulesDocumentsCarouselView;
    this.preContractualDocumentsHeader = preContractualDocumentsHeader;
    this.preContractualDocumentsLastDivider = preContractualDocumentsLastDivider;
    this.preContractualDocumentsRecyclerView = preContractualDocumentsRecyclerView;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.snackbarAnchor = snackbarAnchor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order and stop at the first miss; for example, if emptyView is
   * absent, id still holds R.id.emptyView at the break, and the exception names that view.
   */
  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the
    // exception below.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view with this id is found under rootView.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.insuranceDocumentsLastDivider;
      View insuranceDocumentsLastDivider = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDocumentsLastDivider == null) {
        break missingId;
      }

      id = R.id.insuranceTypeTabLayout;
      InsuranceTypeTabLayout insuranceTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.insurancesHeader;
      TextView insurancesHeader = ViewBindings.findChildViewById(rootView, id);
      if (insurancesHeader == null) {
        break missingId;
      }

      id = R.id.insurancesRecyclerView;
      RecyclerView insurancesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insurancesRecyclerView == null) {
        break missingId;
      }

      id = R.id.modulesDocumentsCarouselView;
      CarouselView modulesDocumentsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (modulesDocumentsCarouselView == null) {
        break missingId;
      }

      id = R.id.preContractualDocumentsHeader;
      TextView preContractualDocumentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (preContractualDocumentsHeader == null) {
        break missingId;
      }

      id = R.id.preContractualDocumentsLastDivider;
      View preContractualDocumentsLastDivider = ViewBindings.findChildViewById(rootView, id);
      if (preContractualDocumentsLastDivider == null) {
        break missingId;
      }

      id = R.id.preContractualDocumentsRecyclerView;
      RecyclerView preContractualDocumentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preContractualDocumentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Cast with no lookup: a root that is not a ConstraintLayout throws ClassCastException here,
      // not the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.snackbarAnchor;
      View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding's root and as rootLayout.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, appBarLayout, contentView,
          emptyView, insuranceDocumentsLastDivider, insuranceTypeTabLayout, insurancesHeader,
          insurancesRecyclerView, modulesDocumentsCarouselView, preContractualDocumentsHeader,
          preContractualDocumentsLastDivider, preContractualDocumentsRecyclerView, progressView,
          rootLayout, snackbarAnchor, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
