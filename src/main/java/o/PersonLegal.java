/*
 * Binding for a ConstraintLayout root with a header, a DropdownField picker, a plate-number
 * container and a ContactCounterPart warning. bind checks the four children in that order. The
 * first missing one ends it with a NullPointerException naming its resource; otherwise it wraps
 * them all.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;
import it.prima.feature.claims.form.ui.steps.common.ContactCounterPart;
import it.prima.ui.widget.DropdownField;

public final class PersonLegal implements onPostExecute {
    /**
     * The header must be present for bind to succeed, but it is not exposed to callers.
     */
    private TextView header;
    public final DropdownField pickerField;
    public final LinearLayout plateNumberContainer;

    public final ConstraintLayout rootView;
    public final ContactCounterPart warning;

    private PersonLegal(ConstraintLayout constraintLayout, TextView textView, DropdownField dropdownField, LinearLayout linearLayout, ContactCounterPart contactCounterPart) {
        this.rootView = constraintLayout;
        this.header = textView;
        this.pickerField = dropdownField;
        this.plateNumberContainer = linearLayout;
        this.warning = contactCounterPart;
    }

    public static PersonLegal bind(View view) {
        // i follows each lookup so the message names the first child that failed. If pickerField
        // is absent, i is R.id.pickerField and the header was already found.
        int i = R.id.header;
        TextView textView = (TextView) ViewFinder.extraCallback(view, R.id.header);
        if (textView != null) {
            i = R.id.pickerField;
            DropdownField dropdownField = (DropdownField) ViewFinder.extraCallback(view, R.id.pickerField);
            if (dropdownField != null) {
                i = R.id.plateNumberContainer;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.extraCallback(view, R.id.plateNumberContainer);
                if (linearLayout != null) {
                    i = R.id.warning;
                    // Each lookup casts its result, so a view with the right ID but the wrong
                    // class throws ClassCastException, not the missing-view error.
                    ContactCounterPart contactCounterPart = (ContactCounterPart) ViewFinder.extraCallback(view, R.id.warning);
                    if (contactCounterPart != null) {
                        // The root is cast to ConstraintLayout last, after every child check has
                        // passed.
                        return new PersonLegal((ConstraintLayout) view, textView, dropdownField, linearLayout, contactCounterPart);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
