/*
 * Forwards each `NumberPicker` value change, with the stored owner and callback, to the static
 * `putIntegerArrayListExtra.ICustomTabsCallback`. Only the new value is passed on.
 */
package o;

import android.widget.NumberPicker;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    private getBooleanExtra callback;
    private putIntegerArrayListExtra owner;

    public PickerValueChangeListener(putIntegerArrayListExtra owner, getBooleanExtra callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        putIntegerArrayListExtra.ICustomTabsCallback(this.owner, this.callback, newVal);
    }
}
