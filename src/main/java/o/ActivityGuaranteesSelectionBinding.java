/*
 * Inflates the activity_guarantees_selection layout and exposes its root ConstraintLayout plus
 * each required child view as public final fields. The constructor is private, so the static
 * inflate method is the only way to build an instance. inflate inflates the layout, looks up every
 * child by resource id in a fixed order, and passes the results positionally to the constructor.
 * If any lookup comes back null, inflation stops at that view and throws a NullPointerException
 * naming its resource. Callers attach the returned root themselves, because inflate never adds it
 * to a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;
import it.prima.feature.issuingcompany.CompensationTypeExplanationView;
import it.prima.feature.quotation.QuotationPriceView;
import it.prima.feature.quotation.motor.guarantees.detail.QuoteGuaranteeSelectionView;
import it.prima.ui.bottomsheet.BottomSheetArrowView;
import it.prima.ui.bottomsheet.StickyBottomSheetLayout;

public final class ActivityGuaranteesSelectionBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is the same object as constraintLayout, and it is what
   * getRoot returns.
   */
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull CompensationTypeExplanationView issuingCompaniesExplanationBottomSheet;

  /**
   * Not looked up by id: inflate fills it by casting the root, so it refers to the same view as
   * rootView.
   */
  public final @NonNull ConstraintLayout constraintLayout;

  public final @NonNull QuotationPriceView priceView;

  public final @NonNull View priceViewShadow;

  public final @NonNull QuoteGuaranteeSelectionView quoteGuaranteeSelectionView;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull View snackbarAnchorView;

  public final @NonNull BottomSheetArrowView substitutionBottomBarArrowView;

  public final @NonNull TextView substitutionBottomBarExplanationDescriptionView;

  public final @NonNull TextView substitutionBottomBarExplanationTitleView;

  public final @NonNull TextView substitutionBottomBarLabelView;

  public final @NonNull TextView substitutionBottomBarPriceInAdditionView;

  public final @NonNull TextView substitutionBottomBarPriceView;

  public final @NonNull Button substitutionBottomBarProceedButton;

  public final @NonNull StickyBottomSheetLayout substitutionBottomBarView;

  public final @NonNull Toolbar toolbar;

  /**
   * Private, so instances come only from inflate. The parameter order differs from the field
   * order, with constraintLayout after recyclerView, so the positional call in inflate must follow
   * this list and not the declarations.
   */
  private ActivityGuaranteesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompensationTypeExplanationView issuingCompaniesExplanationBottomSheet,
      @NonNull QuotationPriceView priceView, @NonNull View priceViewShadow,
      @NonNull QuoteGuaranteeSelectionView quoteGuaranteeSelectionView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull View snackbarAnchorView,
      @NonNull BottomSheetArrowView substitutionBottomBarArrowView,
      @NonNull TextView substitutionBottomBarExplanationDescriptionView,
      @NonNull TextView substitutionBottomBarExplanationTitleView,
      @NonNull TextView substitutionBottomBarLabelView,
      @NonNull TextView substitutionBottomBarPriceInAdditionView,
      @NonNull TextView substitutionBottomBarPriceView,
      @NonNull Button substitutionBottomBarProceedButton,
      @NonNull StickyBottomSheetLayout substitutionBottomBarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.issuingCompaniesExplanationBottomSheet = issuingCompaniesExplanationBottomSheet;
    this.priceView = priceView;
    this.priceViewShadow = priceViewShadow;
    this.quoteGuaranteeSelectionView = quoteGuaranteeSelectionView;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
    this.snackbarAnchorView = snackbarAnchorView;
    this.substitutionBottomBarArrowView = substitutionBottomBarArrowView;
    this.substitutionBottomBarExplanationDescriptionView = substitutionBottomBarExplanationDescriptionView;
    this.substitutionBottomBarExplanationTitleView = substitutionBottomBarExplanationTitleView;
    this.substitutionBottomBarLabelView = substitutionBottomBarLabelView;
    this.substitutionBottomBarPriceInAdditionView = substitutionBottomBarPriceInAdditionView;
    this.substitutionBottomBarPriceView = substitutionBottomBarPriceView;
    this.substitutionBottomBarProceedButton = substitutionBottomBarProceedButton;
    this.substitutionBottomBarView = substitutionBottomBarView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.getRoot.
   */
  @Override
  public final @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back unattached and
   * without LayoutParams derived from a parent. The caller decides where to attach it, for example
   * with setContentView.
   */
  public static @NonNull ActivityGuaranteesSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_guarantees_selection, null, false);
    // Holds the id of the view being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor
    // call and falling through to the exception below. Lookups run in the listed order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.issuingCompaniesExplanationBottomSheet;
      // findChildViewById searches the root's descendants. The cast throws ClassCastException if
      // the view with this id has another type, which is separate from the missing-view path.
      CompensationTypeExplanationView issuingCompaniesExplanationBottomSheet = (CompensationTypeExplanationView) ViewBindings.findChildViewById(root, id);
      if (issuingCompaniesExplanationBottomSheet == null) {
        break missingId;
      }
      id = R.id.priceView;
      QuotationPriceView priceView = (QuotationPriceView) ViewBindings.findChildViewById(root, id);
      if (priceView == null) {
        break missingId;
      }
      id = R.id.priceViewShadow;
      View priceViewShadow = ViewBindings.findChildViewById(root, id);
      if (priceViewShadow == null) {
        break missingId;
      }
      id = R.id.quoteGuaranteeSelectionView;
      QuoteGuaranteeSelectionView quoteGuaranteeSelectionView = (QuoteGuaranteeSelectionView) ViewBindings.findChildViewById(root, id);
      if (quoteGuaranteeSelectionView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }
      // No lookup here: the root is reused for constraintLayout, so the layout's top view must be
      // a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) root;
      id = R.id.snackbarAnchorView;
      View snackbarAnchorView = ViewBindings.findChildViewById(root, id);
      if (snackbarAnchorView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarArrowView;
      BottomSheetArrowView substitutionBottomBarArrowView = (BottomSheetArrowView) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarArrowView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarExplanationDescriptionView;
      TextView substitutionBottomBarExplanationDescriptionView = (TextView) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarExplanationDescriptionView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarExplanationTitleView;
      TextView substitutionBottomBarExplanationTitleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarExplanationTitleView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarLabelView;
      TextView substitutionBottomBarLabelView = (TextView) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarLabelView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarPriceInAdditionView;
      TextView substitutionBottomBarPriceInAdditionView = (TextView) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarPriceInAdditionView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarPriceView;
      TextView substitutionBottomBarPriceView = (TextView) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarPriceView == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarProceedButton;
      Button substitutionBottomBarProceedButton = (Button) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarProceedButton == null) {
        break missingId;
      }
      id = R.id.substitutionBottomBarView;
      StickyBottomSheetLayout substitutionBottomBarView = (StickyBottomSheetLayout) ViewBindings.findChildViewById(root, id);
      if (substitutionBottomBarView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which puts constraintLayout seventh,
      // after recyclerView.
      return new ActivityGuaranteesSelectionBinding((ConstraintLayout) root,
          issuingCompaniesExplanationBottomSheet, priceView, priceViewShadow,
          quoteGuaranteeSelectionView, recyclerView, constraintLayout, snackbarAnchorView,
          substitutionBottomBarArrowView, substitutionBottomBarExplanationDescriptionView,
          substitutionBottomBarExplanationTitleView, substitutionBottomBarLabelView,
          substitutionBottomBarPriceInAdditionView, substitutionBottomBarPriceView,
          substitutionBottomBarProceedButton, substitutionBottomBarView, toolbar);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name, of the form package:type/entry, for the message.
    String missingId = root.getResources().getResourceName(id);
    // As a result, a layout that no longer contains a required id fails at inflation rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
