/*
 * Binding whose whole layout is a single TextField that serves as both root and plate-number
 * field. inflate builds it without attaching and can then add it to the parent. bind needs a
 * non-null view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.prima.R;
import it.prima.ui.widget.TextField;

public final class PersonLegalserializer implements onPostExecute {
    public final TextField plateNumber;

    private final TextField rootView;

    private PersonLegalserializer(TextField textField, TextField textField2) {
        this.rootView = textField;
        this.plateNumber = textField2;
    }

    public static PersonLegalserializer inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent only supplies layout params until the
        // optional addView below.
        View inflate = layoutInflater.inflate(R.layout.item_form_claim_other_involved_vehicles_platenumber, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PersonLegalserializer bind(View view) {
        if (view != null) {
            // A view that is not a TextField throws ClassCastException.
            TextField textField = (TextField) view;
            // rootView and plateNumber are the same object.
            return new PersonLegalserializer(textField, textField);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
