/*
 * Adapts Android's checked-change callback to a Kotlin one-argument function: the button is
 * dropped and only the new checked state is passed on, boxed as a Boolean.
 */
package o;

import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

import it.prima.ui.widget.CheckboxField;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    private Function1 listener;

    public CheckedChangeForwarder(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.listener.invoke(Boolean.valueOf(isChecked));
    }
}
