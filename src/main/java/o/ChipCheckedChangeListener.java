/*
 * Forwards a chip's checked-state change to two listeners stored on the chip. The internal
 * listener runs first and gets the chip itself as its source. The public listener runs second and
 * gets the button that fired the event.
 */
package o;

import android.widget.CompoundButton;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private com.google.android.material.chip.Chip chip;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.google.android.material.chip.Chip chip = this.chip;
        // Either listener may be null and is then skipped, so a chip with neither set does nothing
        // here.
        if (chip.onCheckedChangeListenerInternal != null) {
            chip.onCheckedChangeListenerInternal.onCheckedChanged(chip, isChecked);
        }
        if (chip.onCheckedChangeListener != null) {
            chip.onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }

    public ChipCheckedChangeListener(com.google.android.material.chip.Chip chip) {
        this.chip = chip;
    }
}
