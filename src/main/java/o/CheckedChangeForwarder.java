package o;

import android.widget.CompoundButton;

import it.prima.ui.widget.CheckboxField;
import o.getStagedSessionErrorCode;

/**
 * Sends every checked change, both true and false, to CheckboxField.notifyChecked together with
 * the stored listener.
 */
public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    private getStagedSessionErrorCode listener;

    public CheckedChangeForwarder(getStagedSessionErrorCode listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckboxField.notifyChecked(this.listener, isChecked);
    }
}
