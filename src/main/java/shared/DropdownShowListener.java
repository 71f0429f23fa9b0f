/*
 * Show listener that, each time its dialog appears, forwards the event to the static handleShow of
 * the dropdown field it was built with.
 */
package shared;

import android.content.DialogInterface;

public final class DropdownShowListener implements DialogInterface.OnShowListener
{
    private it.prima.ui.widget.DropdownField dropdownField;

    public DropdownShowListener(final it.prima.ui.widget.DropdownField dropdownField) {
        this.dropdownField = dropdownField;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        it.prima.ui.widget.DropdownField.handleShow(this.dropdownField);
    }
}
