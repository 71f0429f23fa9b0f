/*
 * Forwards the cancellation of any dialog to CancelActions.cancel for the stored owner, without
 * looking at which dialog was cancelled.
 */
package o;

import android.content.DialogInterface;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    private CancelTarget owner;

    public CancelHandler(CancelTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelActions.cancel(this.owner);
    }
}
