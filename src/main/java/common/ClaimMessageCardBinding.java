/*
 * Binds an already-inflated claim message card: a ConstraintLayout root with two TextView buttons,
 * a Guideline, an indicator view, a message and a title. bind looks up the six children with
 * ViewBindings in a fixed order and returns a binding only when all are present. Otherwise it
 * throws, naming the first absent id. Only the two buttons are exposed publicly.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import it.prima.R;

public final class ClaimMessageCardBinding implements ViewBinding {
   public final TextView caiDocButton;
   public final TextView claimComplaintButton;
   /**
    * Private fields are still required by bind, so a layout lacking, say, the guideline fails to
    * bind even though callers never touch it.
    */
   private Guideline guideline;
   private View indicator;
   private TextView messageTextView;
   /**
    * The root stays private and is reached through getRoot.
    */
   private final ConstraintLayout rootView;
   private TextView titleTextView;

   private ClaimMessageCardBinding(ConstraintLayout rootView, TextView caiDocButton, TextView claimComplaintButton, Guideline guideline, View indicator, TextView messageTextView, TextView titleTextView) {
      this.rootView = rootView;
      this.caiDocButton = caiDocButton;
      this.claimComplaintButton = claimComplaintButton;
      this.guideline = guideline;
      this.indicator = indicator;
      this.messageTextView = messageTextView;
      this.titleTextView = titleTextView;
   }

   /**
    * Works on a view the caller already inflated; a missing child makes it throw rather than
    * return a partial binding.
    */
   public static ClaimMessageCardBinding bind(View view) {
      // Id of the child being looked up, reported if it is missing
      int id = R.id.caiDocButton;
      TextView caiDocButton = (TextView)ViewBindings.findChildViewById(view, R.id.caiDocButton);
      if(caiDocButton != null) {
         id = R.id.claimComplaintButton;
         TextView claimComplaintButton = (TextView)ViewBindings.findChildViewById(view, R.id.claimComplaintButton);
         if(claimComplaintButton != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline);
            if(guideline != null) {
               id = R.id.indicator;
               // Kept as plain View, so any view type carrying the indicator id passes.
               View indicator = ViewBindings.findChildViewById(view, R.id.indicator);
               if(indicator != null) {
                  id = R.id.messageTextView;
                  TextView messageTextView = (TextView)ViewBindings.findChildViewById(view, R.id.messageTextView);
                  if(messageTextView != null) {
                     id = R.id.titleTextView;
                     TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, R.id.titleTextView);
                     if(titleTextView != null) {
                        // The cast requires the given view itself to be a ConstraintLayout; any
                        // other type throws ClassCastException.
                        return new ClaimMessageCardBinding((ConstraintLayout)view, caiDocButton, claimComplaintButton, guideline, indicator, messageTextView, titleTextView);
                     }
                  }
               }
            }
         }
      }

      // id names the last child searched; for example, it is R.id.guideline when both buttons are
      // found but the guideline is not.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
