/*
 * Passes each NumberPicker value change to ExtrasReplacer.apply, along with the stored replacer
 * and extra. Only the new value is passed on; the old value and the picker itself are dropped.
 */
package o;

import android.widget.NumberPicker;

public final class ExtrasPickerListener implements NumberPicker.OnValueChangeListener {
    private ExtrasReplacer replacer;
    private IntExtra value;

    public ExtrasPickerListener(ExtrasReplacer replacer, IntExtra value) {
        super();
        this.replacer = replacer;
        this.value = value;
    }

    @Override  // android.widget.NumberPicker$OnValueChangeListener
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        ExtrasReplacer.apply(this.replacer, this.value, newValue);
    }
}
