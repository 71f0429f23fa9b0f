/*
 * Adapts a CompoundButton check-state change into a call of a Kotlin one-argument function,
 * passing the new checked state boxed as a Boolean.
 */
package o;

import kotlin.jvm.functions.Function1;

import android.widget.CompoundButton;

import it.prima.feature.quotation.ui.guarantees.RiparaPrimaOptionGroupView;

public final class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
    private Function1 target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.target.invoke(Boolean.valueOf(isChecked));
    }

    public CheckedStateListener(Function1 target) {
        this.target = target;
    }
}
