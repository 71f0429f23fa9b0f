/*
 * Dialog listener that ignores which dialog and button fired and always calls the static
 * CymeLioBasicInfoFragment.onDialogButtonClick.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment;

public final class BasicInfoDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CymeLioBasicInfoFragment.onDialogButtonClick();
    }
}
