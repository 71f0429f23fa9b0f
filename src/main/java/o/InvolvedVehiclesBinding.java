/*
 * Turns an inflated involved-vehicles step layout into typed view references under the androidx
 * ViewBinding contract. The static bind finds an error text, a title and three
 * InvolvedVehiclesCountItem cards through ViewBindings.findChildViewById, casts them, and hands
 * them with the root to a private constructor. getRoot returns that root. A missing id stops bind
 * with a NullPointerException that names it.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvolvedVehiclesBinding implements ViewBinding {
  @NonNull public final TextView errorTextView;

  @NonNull public final it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem oneVehicleCard;

  @NonNull public final it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem threeOrMoreVehiclesCard;

  @NonNull private TextView titleTextView;

  @NonNull public final it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem twoVehiclesCard;

  @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Private and does no checks; bind is its only caller here and builds an instance only after all
   * five lookups succeed.
   */
  private InvolvedVehiclesBinding(
      @NonNull final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull final TextView errorTextView,
      @NonNull final it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem oneVehicleCard,
      @NonNull final it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem threeOrMoreVehiclesCard,
      @NonNull final TextView titleTextView,
      @NonNull final it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem twoVehiclesCard) {
    this.rootLayout = rootLayout;
    this.errorTextView = errorTextView;
    this.oneVehicleCard = oneVehicleCard;
    this.threeOrMoreVehiclesCard = threeOrMoreVehiclesCard;
    this.titleTextView = titleTextView;
    this.twoVehiclesCard = twoVehiclesCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootLayout;
  }

  /**
   * Lookups run in field order, not card order: twoVehiclesCard is searched last, so with both it
   * and threeOrMoreVehiclesCard missing, the exception names threeOrMoreVehiclesCard.
   */
  @NonNull
  public static InvolvedVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = it.prima.R.id.errorTextView;
      // findChildViewById never matches rootView itself and returns null for a root that is not a
      // ViewGroup, which makes this first lookup fail and the message name errorTextView.
      TextView errorTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.oneVehicleCard;
      // All three cards share one class, so the cast cannot tell them apart; only the id decides
      // which field each view fills.
      it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem oneVehicleCard = (it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem)ViewBindings.findChildViewById(rootView, id);
      if (oneVehicleCard == null) {
        break missingId;
      }

      id = it.prima.R.id.threeOrMoreVehiclesCard;
      it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem threeOrMoreVehiclesCard = (it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem)ViewBindings.findChildViewById(rootView, id);
      if (threeOrMoreVehiclesCard == null) {
        break missingId;
      }

      id = it.prima.R.id.titleTextView;
      TextView titleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.twoVehiclesCard;
      it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem twoVehiclesCard = (it.prima.feature.claims.form.ui.steps.involvedvehiclescount.InvolvedVehiclesCountItem)ViewBindings.findChildViewById(rootView, id);
      if (twoVehiclesCard == null) {
        break missingId;
      }

      // The root is cast last, so a ViewGroup root of another class passes every lookup and then
      // throws ClassCastException here.
      return new InvolvedVehiclesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, errorTextView, oneVehicleCard, threeOrMoreVehiclesCard, titleTextView, twoVehiclesCard);
    }
    // Reached only through a break, so id names the failed lookup, for example ending in
    // id/twoVehiclesCard when only that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
