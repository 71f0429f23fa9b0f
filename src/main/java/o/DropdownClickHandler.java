/*
 * Click listener that forwards each click to DropdownField.onFieldClicked, passing the field
 * together with its two stored callbacks.
 */
package o;

import android.view.View;

import it.prima.ui.widget.DropdownField;

public final class DropdownClickHandler implements View.OnClickListener {
    private DropdownField field;
    private OneArgFunction primaryAction;
    private OneArgFunction secondaryAction;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the field and both actions all come from construction.
        DropdownField.onFieldClicked(this.field, this.primaryAction, this.secondaryAction);
    }

    public DropdownClickHandler(DropdownField dropdownField, OneArgFunction primaryAction, OneArgFunction secondaryAction) {
        this.field = dropdownField;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
