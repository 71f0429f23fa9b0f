/*
 * Builds a typed holder for the views of the bank transfer details layout. inflate creates the
 * layout with no parent and looks up each required child by id in a fixed order. When all lookups
 * succeed, it passes them to the private constructor together with the root cast to
 * ConstraintLayout. Otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns that root.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import it.prima.R;

/**
 * Instances come only from inflate, so every field is non-null once built; rootView is the
 * inflated root and the other fields are views found under it.
 */
public final class ActivityBankTransferDetailsBinding implements ViewBinding {
   public final androidx.constraintlayout.widget.ConstraintLayout rootView;
   public final androidx.appcompat.widget.AppCompatTextView accountIbanTextView;
   public final androidx.appcompat.widget.AppCompatTextView accountOwnerTextView;
   public final TextView addressTextView;
   public final TextView amountTextView;
   public final androidx.appcompat.widget.AppCompatTextView reasonTextView;
   public final androidx.core.widget.NestedScrollView scrollView;
   public final androidx.appcompat.widget.Toolbar toolbar;
   public final TextView tooltipBodyTextView;

   private ActivityBankTransferDetailsBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.appcompat.widget.AppCompatTextView accountIbanTextView,
      androidx.appcompat.widget.AppCompatTextView accountOwnerTextView,
      TextView addressTextView,
      TextView amountTextView,
      androidx.appcompat.widget.AppCompatTextView reasonTextView,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      TextView tooltipBodyTextView
   ) {
      this.rootView = rootView;
      this.accountIbanTextView = accountIbanTextView;
      this.accountOwnerTextView = accountOwnerTextView;
      this.addressTextView = addressTextView;
      this.amountTextView = amountTextView;
      this.reasonTextView = reasonTextView;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.tooltipBodyTextView = tooltipBodyTextView;
   }

   public static ActivityBankTransferDetailsBinding inflate(LayoutInflater inflater) {
      // Passing a null parent with attachToRoot false returns the root detached from any view
      // hierarchy.
      var root = inflater.inflate(R.layout.activity_bank_transfer_details, null, false);
      // Id of the view being looked up, reported if it is missing.
      var missingId = R.id.accountIbanTextView;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has that id; the cast throws ClassCastException if the view exists but is not an
      // AppCompatTextView.
      androidx.appcompat.widget.AppCompatTextView accountIbanTextView = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(root, R.id.accountIbanTextView);
      if (accountIbanTextView != null) {
         // Each missingId update comes right before its lookup, so when the chain stops the
         // variable holds the id that failed; for example, with addressTextView absent the checks
         // stop there and the message names addressTextView.
         missingId = R.id.accountOwnerTextView;
         androidx.appcompat.widget.AppCompatTextView accountOwnerTextView = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(root, R.id.accountOwnerTextView);
         if (accountOwnerTextView != null) {
            missingId = R.id.addressTextView;
            TextView addressTextView = (TextView) ViewBindings.findChildViewById(root, R.id.addressTextView);
            if (addressTextView != null) {
               missingId = R.id.amountTextView;
               TextView amountTextView = (TextView) ViewBindings.findChildViewById(root, R.id.amountTextView);
               if (amountTextView != null) {
                  missingId = R.id.reasonTextView;
                  androidx.appcompat.widget.AppCompatTextView reasonTextView = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(root, R.id.reasonTextView);
                  if (reasonTextView != null) {
                     missingId = R.id.scrollView;
                     androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
                     if (scrollView != null) {
                        missingId = R.id.toolbar;
                        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                        if (toolbar != null) {
                           missingId = R.id.tooltipBodyTextView;
                           TextView tooltipBodyTextView = (TextView) ViewBindings.findChildViewById(root, R.id.tooltipBodyTextView);
                           if (tooltipBodyTextView != null) {
                              // Reached only when all eight lookups succeeded; the root cast
                              // throws ClassCastException if the layout's top element is not a
                              // ConstraintLayout.
                              return new ActivityBankTransferDetailsBinding(
                                 (androidx.constraintlayout.widget.ConstraintLayout)root, accountIbanTextView, accountOwnerTextView, addressTextView, amountTextView, reasonTextView, scrollView, toolbar, tooltipBodyTextView
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name, so the message shows a
      // readable name instead of a number.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
