/*
 * Click listener bound to one dropdown option. Each click passes that option and the onSelect
 * callback to DropdownOptionRow.Companion.select, and the clicked view is ignored.
 */
package o;

import android.view.View;

import it.prima.ui.widget.DropdownField;

public final class DropdownSelectListener implements View.OnClickListener {
    private OneArgFunction onSelect;
    private DropdownField.Option option;

    @Override
    public final void onClick(View view) {
        DropdownOptionRow.Companion.select(this.onSelect, this.option);
    }

    public DropdownSelectListener(OneArgFunction onSelect, DropdownField.Option option) {
        this.onSelect = onSelect;
        this.option = option;
    }
}
