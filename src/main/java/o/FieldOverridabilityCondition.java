/*
 * Listener that forwards each checked-state change, paired with the item given at construction, to
 * BuiltInsLoaderImpl.INSTANCE.onItemChecked; the button that fired is not passed on.
 */
package o;

import android.widget.CompoundButton;

public final class FieldOverridabilityCondition implements CompoundButton.OnCheckedChangeListener {
    private CheckableItem code;

    public FieldOverridabilityCondition(CheckableItem code) {
        this.code = code;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BuiltInsLoaderImpl.INSTANCE.onItemChecked(this.code, isChecked);
    }
}
