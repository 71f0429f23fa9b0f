/*
 * Holds the views of the home effective-date selection layout. inflate creates the layout detached
 * and fetches six child views through ViewFinder.findChildById in a fixed order. It casts the root
 * to ConstraintLayout and builds the binding, or throws a NullPointerException naming the first id
 * whose lookup returned null. Only the date field, the message, the price view and the toolbar are
 * public; the label, shadow view and layout stay private.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import it.prima.R;
import it.prima.feature.quotation.QuotationPriceView;
import it.prima.ui.widget.DatePickerField;

public final class ActivityHomeEffectiveDateSelectionBinding implements LayoutBinding {
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   public final DatePickerField effectiveDateField;
   private TextView effectiveDateLabel;
   public final TextView effectiveDateSelectionMessage;
   private View priceShadowView;
   public final QuotationPriceView priceView;
   /**
    * Same object as rootView, because inflate passes the cast root for both.
    */
   private androidx.constraintlayout.widget.ConstraintLayout layout;
   public final Toolbar toolbar;

   private ActivityHomeEffectiveDateSelectionBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      DatePickerField effectiveDateField,
      TextView effectiveDateLabel,
      TextView effectiveDateSelectionMessage,
      View priceShadowView,
      QuotationPriceView priceView,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      Toolbar toolbar
   ) {
      this.rootView = rootView;
      this.effectiveDateField = effectiveDateField;
      this.effectiveDateLabel = effectiveDateLabel;
      this.effectiveDateSelectionMessage = effectiveDateSelectionMessage;
      this.priceShadowView = priceShadowView;
      this.priceView = priceView;
      this.layout = layout;
      this.toolbar = toolbar;
   }

   public static ActivityHomeEffectiveDateSelectionBinding inflate(LayoutInflater inflater) {
      var root = inflater.inflate(R.layout.activity_home_effective_date_selection, null, false);
      // Id of the view being looked up, reported if it is missing.
      var missingId = R.id.effectiveDateField;
      // Lookups run in declaration order, with missingId set just before each one, so the thrown
      // message names the first view that came back null.
      DatePickerField effectiveDateField = (DatePickerField) ViewFinder.findChildById(root, R.id.effectiveDateField);
      if (effectiveDateField != null) {
         missingId = R.id.effectiveDateLabel;
         TextView effectiveDateLabel = (TextView) ViewFinder.findChildById(root, R.id.effectiveDateLabel);
         if (effectiveDateLabel != null) {
            missingId = R.id.effectiveDateSelectionMessage;
            TextView effectiveDateSelectionMessage = (TextView) ViewFinder.findChildById(root, R.id.effectiveDateSelectionMessage);
            if (effectiveDateSelectionMessage != null) {
               missingId = R.id.priceShadowView;
               // No cast here, so a view of any type at this id is accepted.
               View priceShadowView = ViewFinder.findChildById(root, R.id.priceShadowView);
               if (priceShadowView != null) {
                  missingId = R.id.priceView;
                  QuotationPriceView priceView = (QuotationPriceView) ViewFinder.findChildById(root, R.id.priceView);
                  if (priceView != null) {
                     // The root cast has no missingId of its own; a root of another type throws
                     // ClassCastException rather than the NullPointerException below.
                     androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout)root;
                     missingId = R.id.toolbar;
                     Toolbar toolbar = (Toolbar) ViewFinder.findChildById(root, R.id.toolbar);
                     if (toolbar != null) {
                        return new ActivityHomeEffectiveDateSelectionBinding(layout, effectiveDateField, effectiveDateLabel, effectiveDateSelectionMessage, priceShadowView, priceView, layout, toolbar);
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null; getResourceName turns missingId into its full
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
