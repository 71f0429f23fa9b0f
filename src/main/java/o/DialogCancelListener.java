/*
 * On any dialog cancel, this calls DialogDismisser.dismiss, whichever dialog fired it.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override  // android.content.DialogInterface$OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        DialogDismisser.dismiss();
    }
}
