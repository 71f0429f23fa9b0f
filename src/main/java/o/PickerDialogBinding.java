/*
 * Holds the views of a dialog layout made of two buttons and two number pickers, all supplied by
 * the caller. onActivityLayout returns the constraint layout root. No view lookups or null checks
 * happen here.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public final class PickerDialogBinding implements onPostExecute {
    public final Button firstButton;
    public final NumberPicker firstPicker;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final Button secondButton;
    public final NumberPicker secondPicker;

    public PickerDialogBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout, Button firstButton, Button secondButton, NumberPicker firstPicker, NumberPicker secondPicker) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
    }

    @Override
    public final View onActivityLayout() {
        return rootLayout;
    }
}
