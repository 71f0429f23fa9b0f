/*
 * Reports any dismissal of the dialog to the wrapped callback as a NEGATIVE result, whatever
 * caused the dismissal.
 */
package o;

import android.content.DialogInterface;

public final class DismissCallback implements DialogInterface.OnDismissListener {

    private DialogCallback callback;

    public DismissCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.callback.onResult(DialogResult.NEGATIVE);
    }
}
