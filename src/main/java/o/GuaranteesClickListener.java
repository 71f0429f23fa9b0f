/*
 * Dialog click listener that ignores the dialog and the pressed button and, on every click, passes
 * its stored activity to GuaranteesSelectionActivity.handleDialogClick.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity;

public final class GuaranteesClickListener implements DialogInterface.OnClickListener {
    private GuaranteesSelectionActivity activity;
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GuaranteesSelectionActivity.handleDialogClick(activity);
    }
    public GuaranteesClickListener(GuaranteesSelectionActivity activity) {
        this.activity = activity;
    }
}
