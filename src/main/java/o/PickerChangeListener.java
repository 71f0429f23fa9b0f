/*
 * Sends each new NumberPicker value to Picker.setValue for the stored owner. The old value and the
 * picker itself are not used.
 */
package o;

import android.widget.NumberPicker;

public final class PickerChangeListener implements NumberPicker.OnValueChangeListener {
    private Picker owner;

    public PickerChangeListener(Picker owner) {
        super();
        this.owner = owner;
    }

    @Override  // android.widget.NumberPicker$OnValueChangeListener
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        Picker.setValue(this.owner, newValue);
    }
}
