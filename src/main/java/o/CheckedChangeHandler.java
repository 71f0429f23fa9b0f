/*
 * Checkbox listener bound to one option-list holder, callback and item. On every check change it
 * forwards all three, plus the new checked state, to the static OptionList.Holder.onItemChecked
 * handler.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    private OptionList.Holder holder;
    private ActionCallback callback;
    private OptionList.Item item;

    public CheckedChangeHandler(OptionList.Holder holder, ActionCallback callback, OptionList.Item item) {
        this.holder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OptionList.Holder.onItemChecked(this.holder, this.callback, this.item, isChecked);
    }
}
