/*
 * Binding for the date picker field layout. That layout is inflated straight into a caller-given
 * parent, which then serves as the binding's root. inflate is the only way to build one. It looks
 * up the label, error, day, month and year views as children of the parent. If any of them is
 * absent, it throws a NullPointerException that names the missing ID.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;
import it.prima.ui.widget.TextField;

public final class MergeDatePickerFieldBinding implements ViewBinding {
   public final TextField dayInput;
   public final TextView errorView;
   public final TextView labelView;
   public final TextField monthInput;
   private final View root;
   public final TextField yearInput;

   /**
    * This constructor is private, so every instance comes from inflate with all five views found.
    */
   private MergeDatePickerFieldBinding(View root, TextField dayInput, TextView errorView, TextView labelView, TextField monthInput, TextField yearInput) {
      this.root = root;
      this.dayInput = dayInput;
      this.errorView = errorView;
      this.labelView = labelView;
      this.monthInput = monthInput;
      this.yearInput = yearInput;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static MergeDatePickerFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // A parent is required: the views are inflated into it, and it becomes the root. A null
      // parent throws NullPointerException("parent").
      if (parent != null) {
         // The two-argument inflate with a non-null root attaches the inflated views to the
         // parent.
         inflater.inflate(R.layout.merge_date_picker_field, parent);
         // The lookups run in the order day, error, label, month, year. The first one missing
         // decides which ID the exception names.
         TextField dayInput = (TextField)ViewBindings.findChildViewById(parent, R.id.dayInput);
         if (dayInput != null) {
            TextView errorView = (TextView)ViewBindings.findChildViewById(parent, R.id.errorView);
            if (errorView != null) {
               // The label view is stored as labelView but found through the ID labelTextView.
               TextView labelView = (TextView)ViewBindings.findChildViewById(parent, R.id.labelTextView);
               if (labelView != null) {
                  TextField monthInput = (TextField)ViewBindings.findChildViewById(parent, R.id.monthInput);
                  if (monthInput != null) {
                     TextField yearInput = (TextField)ViewBindings.findChildViewById(parent, R.id.yearInput);
                     if (yearInput != null) {
                        return new MergeDatePickerFieldBinding(parent, dayInput, errorView, labelView, monthInput, yearInput);
                     }

                     // getResourceName gives the full "package:id/yearInput" form, so the message
                     // reads "Missing required view with ID: package:id/yearInput".
                     String resourceName = parent.getResources().getResourceName(R.id.yearInput);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }

                  String resourceName = parent.getResources().getResourceName(R.id.monthInput);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               String resourceName = parent.getResources().getResourceName(R.id.labelTextView);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            String resourceName = parent.getResources().getResourceName(R.id.errorView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         String resourceName = parent.getResources().getResourceName(R.id.dayInput);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // This check is on the parent, not on any child view.
         throw new NullPointerException("parent");
      }
   }
}
