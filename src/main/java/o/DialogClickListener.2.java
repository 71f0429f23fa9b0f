/*
 * Reports clearFrames.POSITIVE to the stored clearException on any dialog click; which dialog and
 * which button are both ignored.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private clearException listener;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.extraCallback(clearFrames.POSITIVE);
    }

    public DialogClickListener(clearException listener) {
        this.listener = listener;
    }
}
