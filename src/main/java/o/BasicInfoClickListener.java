/*
 * Forwards any click on the dialog, whatever the button index, to
 * CymeLioBasicInfoFragment.handleDialogClick with the stored target.
 */
package o;

import android.content.DialogInterface;

public final class BasicInfoClickListener implements DialogInterface.OnClickListener {
    private DialogAction target;

    public BasicInfoClickListener(DialogAction target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment.handleDialogClick(this.target);
    }
}
