/*
 * Forwards each NumberPicker change to ValuePresenter.updateValue with the stored presenter and
 * key, passing only the new value and ignoring the old one.
 */
package o;

import android.widget.NumberPicker;

public final class ValueChangeListener implements NumberPicker.OnValueChangeListener {
    private ValueKey key;
    private ValuePresenter presenter;

    public ValueChangeListener(ValuePresenter presenter, ValueKey key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int value) {
        ValuePresenter.updateValue(this.presenter, this.key, value);
    }
}
