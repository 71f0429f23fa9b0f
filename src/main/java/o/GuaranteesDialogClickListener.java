/*
 * Dialog button listener that ignores which button was pressed and calls the activity's static
 * onConfirm with the activity captured at construction.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity;

public final class GuaranteesDialogClickListener implements DialogInterface.OnClickListener {
    private GuaranteesSelectionActivity activity;

    public GuaranteesDialogClickListener(GuaranteesSelectionActivity guaranteesSelectionActivity) {
        this.activity = guaranteesSelectionActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        GuaranteesSelectionActivity.onConfirm(this.activity);
    }
}
