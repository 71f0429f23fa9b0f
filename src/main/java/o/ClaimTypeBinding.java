/*
 * Turns an inflated claim-type step layout into typed view references under the androidx
 * ViewBinding contract. The static bind looks up five views through
 * ViewBindings.findChildViewById, casts them, and passes them with the root to a private
 * constructor, and getRoot returns that root. The first id not found stops bind with a
 * NullPointerException naming it.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClaimTypeBinding implements ViewBinding {
  @NonNull public final TextView errorTextView;

  @NonNull public final it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem naturalEventsLayout;

  @NonNull public final it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem otherLayout;

  @NonNull public final it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem rcaLayout;

  @NonNull private TextView titleTextView;

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checks.
   */
  private ClaimTypeBinding(@NonNull final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull final TextView errorTextView,
      @NonNull final it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem naturalEventsLayout,
      @NonNull final it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem otherLayout,
      @NonNull final it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem rcaLayout,
      @NonNull final TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.errorTextView = errorTextView;
    this.naturalEventsLayout = naturalEventsLayout;
    this.otherLayout = otherLayout;
    this.rcaLayout = rcaLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Meets ViewBinding.getRoot by returning the view passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * findChildViewById searches below rootView but never matches rootView itself, and it returns
   * null when rootView is not a ViewGroup; in that case the first lookup fails and the message
   * names errorTextView.
   */
  @NonNull
  public static ClaimTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = it.prima.R.id.errorTextView;
      TextView errorTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.naturalEventsLayout;
      // The three ClaimTypeItem lookups share one class, so the casts cannot tell them apart; only
      // the id decides which field each view fills.
      it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem naturalEventsLayout = (it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem)ViewBindings.findChildViewById(rootView, id);
      if (naturalEventsLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.otherLayout;
      it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem otherLayout = (it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem)ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.rcaLayout;
      it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem rcaLayout = (it.prima.feature.claims.form.ui.steps.claimtype.ClaimTypeItem)ViewBindings.findChildViewById(rootView, id);
      if (rcaLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.titleTextView;
      TextView titleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast last, so a ViewGroup root of another class passes every lookup and then
      // throws ClassCastException here.
      return new ClaimTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, errorTextView, naturalEventsLayout, otherLayout, rcaLayout, titleTextView);
    }
    // Reached only through a break, so id names the failed lookup, for example ending in
    // id/rcaLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
