/*
 * Click listener that, on each click, passes a dropdown field, a list and a
 * getStagedSessionErrorCode value to a static DropdownField method.
 */
package o;

import android.view.View;

import java.util.List;

public final class DropdownClickListener implements View.OnClickListener {
    private it.prima.ui.widget.DropdownField dropdown;
    private List items;
    private getStagedSessionErrorCode errorCode;

    public DropdownClickListener(it.prima.ui.widget.DropdownField dropdownField, List bottomSheetData, getStagedSessionErrorCode errorCode) {
        this.dropdown = dropdownField;
        this.items = bottomSheetData;
        this.errorCode = errorCode;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is unused, and the three references stored at construction are passed
        // on as they are.
        it.prima.ui.widget.DropdownField.onActivityResized(this.dropdown, this.items, this.errorCode);
    }
}
