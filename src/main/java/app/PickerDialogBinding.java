/*
 * Holds typed references to a dialog layout's two buttons and two number pickers, with a
 * ConstraintLayout as root. The constructor only stores the views it is given and looks nothing up
 * itself, so its caller supplies every view.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public final class PickerDialogBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final Button firstButton;
    public final Button secondButton;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;

    public PickerDialogBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, Button button, Button button2, NumberPicker numberPicker, NumberPicker numberPicker2) {
        this.root = constraintLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.firstPicker = numberPicker;
        this.secondPicker = numberPicker2;
    }

    @Override // app.LayoutBinding
    public final View getRoot() {
        return this.root;
    }
}
