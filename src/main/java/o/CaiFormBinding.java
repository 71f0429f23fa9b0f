/*
 * Turns an inflated claim-form layout into a holder of typed view references. The static bind
 * looks up seven views by resource id through ViewFinder and casts each to its expected class. It
 * then passes them, with the root, to a private constructor that only stores them, and callers
 * read the public fields or getRootView. The first lookup that returns null ends the sequence, and
 * bind throws a NullPointerException naming that id, so bind never returns a partly filled
 * instance.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import it.prima.ui.dynamiclist.DynamicListLayout;

public final class CaiFormBinding implements LayoutBinding {
  @NonNull public final DynamicListLayout caiModuleLayout;

  @NonNull public final DynamicListLayout claimComplaintLayout;

  @NonNull public final TextView documentsInfoTextView;

  @NonNull public final DynamicListLayout genericDocumentLayout;

  @NonNull private TextView subtitleTextView;

  @NonNull private TextView titleTextView;

  @NonNull public final it.prima.feature.claims.form.ui.steps.common.ContactCounterPart warning;

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Private, so bind is the only way to get an instance; it does no null checks of its own, and
   * bind builds it only after all seven lookups succeed.
   */
  private CaiFormBinding(@NonNull final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull final DynamicListLayout caiModuleLayout,
      @NonNull final DynamicListLayout claimComplaintLayout,
      @NonNull final TextView documentsInfoTextView,
      @NonNull final DynamicListLayout genericDocumentLayout,
      @NonNull final TextView subtitleTextView, @NonNull final TextView titleTextView,
      @NonNull final it.prima.feature.claims.form.ui.steps.common.ContactCounterPart warning) {
    this.rootLayout = rootLayout;
    this.caiModuleLayout = caiModuleLayout;
    this.claimComplaintLayout = claimComplaintLayout;
    this.documentsInfoTextView = documentsInfoTextView;
    this.genericDocumentLayout = genericDocumentLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.warning = warning;
  }

  @Override
  @NonNull
  public final View getRootView() {
    return rootLayout;
  }

  /**
   * Lookups run in a fixed order, so when several views are absent the message names the first one
   * in that order: with both titleTextView and warning missing, the break happens at titleTextView
   * and id keeps that value.
   */
  @NonNull
  public static CaiFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = it.prima.R.id.caiModuleLayout;
      // A view found under this id but of another class fails the cast with ClassCastException
      // rather than the missing-view exception; the same holds for every lookup below.
      DynamicListLayout caiModuleLayout = (DynamicListLayout)ViewFinder.findView(rootView, id);
      if (caiModuleLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.claimComplaintLayout;
      DynamicListLayout claimComplaintLayout = (DynamicListLayout)ViewFinder.findView(rootView, id);
      if (claimComplaintLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.documentsInfoTextView;
      TextView documentsInfoTextView = (TextView)ViewFinder.findView(rootView, id);
      if (documentsInfoTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.genericDocumentLayout;
      DynamicListLayout genericDocumentLayout = (DynamicListLayout)ViewFinder.findView(rootView, id);
      if (genericDocumentLayout == null) {
        break missingId;
      }

      id = it.prima.R.id.subtitleTextView;
      TextView subtitleTextView = (TextView)ViewFinder.findView(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.titleTextView;
      TextView titleTextView = (TextView)ViewFinder.findView(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.warning;
      it.prima.feature.claims.form.ui.steps.common.ContactCounterPart warning = (it.prima.feature.claims.form.ui.steps.common.ContactCounterPart)ViewFinder.findView(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after all seven lookups have succeeded.
      return new CaiFormBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, caiModuleLayout, claimComplaintLayout, documentsInfoTextView, genericDocumentLayout, subtitleTextView, titleTextView, warning);
    }
    // Reached only through a break, so id is the id of the failed lookup; getResourceName gives it
    // in package:type/entry form, so a missing warning view yields a message ending in id/warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
