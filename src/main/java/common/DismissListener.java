/*
 * Dismiss callback that updates a DropdownIconController's state by writing its fields directly.
 */
package common;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    private DropdownIconController owner;

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        // Marks the popup dirty and stamps the dismissal time in milliseconds. A checked icon is
        // unchecked, and its check animation is cancelled before the uncheck one plays.
        this.owner.popupDirty = true;
        this.owner.dismissedAt = System.currentTimeMillis();
        if (this.owner.iconChecked) {
            this.owner.iconChecked = false;
            this.owner.checkAnimator.cancel();
            this.owner.uncheckAnimator.start();
        }
    }

    public DismissListener(DropdownIconController owner) {
        this.owner = owner;
    }
}
