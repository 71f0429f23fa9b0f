/*
 * Binds an already-inflated claim data form: a ConstraintLayout root with two date pickers, a
 * plate number text field, a privacy checkbox and a title. Each of the three input fields is
 * paired with a plain View under a Mask id. bind resolves all eight children through ViewFinder in
 * a fixed order and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The class implements LayoutBinding, and
 * getRoot returns the root.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import it.prima.R;
import it.prima.ui.widget.CheckboxField;
import it.prima.ui.widget.DatePickerField;
import it.prima.ui.widget.TextField;

public final class ClaimDataFormBinding implements LayoutBinding {
   public final DatePickerField birthDatePicker;
   /**
    * Each Mask field is typed as plain View, so the lookup for it needs no cast.
    */
   public final View birthDatePickerMask;
   public final DatePickerField claimDatePicker;
   public final View claimDatePickerMask;
   public final TextField plateNumberTextField;
   public final View plateNumberTextFieldMask;
   public final CheckboxField privacyCheckboxField;
   public final ConstraintLayout rootView;
   /**
    * Private, unlike the other fields, so callers can't reach the title through the binding.
    */
   private TextView titleTextView;

   private ClaimDataFormBinding(ConstraintLayout rootView, DatePickerField birthDatePicker, View birthDatePickerMask, DatePickerField claimDatePicker, View claimDatePickerMask, TextField plateNumberTextField, View plateNumberTextFieldMask, CheckboxField privacyCheckboxField, TextView titleTextView) {
      this.rootView = rootView;
      this.birthDatePicker = birthDatePicker;
      this.birthDatePickerMask = birthDatePickerMask;
      this.claimDatePicker = claimDatePicker;
      this.claimDatePickerMask = claimDatePickerMask;
      this.plateNumberTextField = plateNumberTextField;
      this.plateNumberTextFieldMask = plateNumberTextFieldMask;
      this.privacyCheckboxField = privacyCheckboxField;
      this.titleTextView = titleTextView;
   }

   /**
    * Takes an existing view instead of inflating, so it works on any view tree whose root is a
    * ConstraintLayout containing these ids; nothing is inflated or attached here.
    */
   public static ClaimDataFormBinding bind(View view) {
      // Id of the child being looked up, reported if it is missing
      int id = R.id.birthDatePicker;
      DatePickerField birthDatePicker = (DatePickerField)ViewFinder.findChildViewById(view, R.id.birthDatePicker);
      if(birthDatePicker != null) {
         id = R.id.birthDatePickerMask;
         // No cast is needed because the mask is held as View, so a found view of any type passes.
         View birthDatePickerMask = ViewFinder.findChildViewById(view, R.id.birthDatePickerMask);
         if(birthDatePickerMask != null) {
            id = R.id.claimDatePicker;
            DatePickerField claimDatePicker = (DatePickerField)ViewFinder.findChildViewById(view, R.id.claimDatePicker);
            if(claimDatePicker != null) {
               id = R.id.claimDatePickerMask;
               View claimDatePickerMask = ViewFinder.findChildViewById(view, R.id.claimDatePickerMask);
               if(claimDatePickerMask != null) {
                  id = R.id.plateNumberTextField;
                  TextField plateNumberTextField = (TextField)ViewFinder.findChildViewById(view, R.id.plateNumberTextField);
                  if(plateNumberTextField != null) {
                     id = R.id.plateNumberTextFieldMask;
                     View plateNumberTextFieldMask = ViewFinder.findChildViewById(view, R.id.plateNumberTextFieldMask);
                     if(plateNumberTextFieldMask != null) {
                        id = R.id.privacyCheckboxField;
                        CheckboxField privacyCheckboxField = (CheckboxField)ViewFinder.findChildViewById(view, R.id.privacyCheckboxField);
                        if(privacyCheckboxField != null) {
                           id = R.id.titleTextView;
                           TextView titleTextView = (TextView)ViewFinder.findChildViewById(view, R.id.titleTextView);
                           if(titleTextView != null) {
                              // The cast requires the passed view to be a ConstraintLayout; a view
                              // of another type fails with ClassCastException even after all
                              // children are found.
                              return new ClaimDataFormBinding((ConstraintLayout)view, birthDatePicker, birthDatePickerMask, claimDatePicker, claimDatePickerMask, plateNumberTextField, plateNumberTextFieldMask, privacyCheckboxField, titleTextView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if the five views through plateNumberTextField are found but
      // plateNumberTextFieldMask is missing, id is R.id.plateNumberTextFieldMask and the last two
      // children are never searched.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
