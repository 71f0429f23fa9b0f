/*
 * Dialog button listener that runs its stored action through the claims form activity, whichever
 * button index is pressed.
 */
package o;

import android.content.DialogInterface;

public final class ForeignCountry implements DialogInterface.OnClickListener {
    private Action action;

    public ForeignCountry(Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        it.prima.feature.claims.form.CymeLioActivity.runDialogAction(this.action);
    }
}
