/*
 * Action that runs a DialogScreens hook on the host's screen and then dismisses the dialog if it
 * is still showing.
 */
package app;

import android.app.Dialog;

final class DismissDialogAction extends UiAction {
    final DialogHost host;
    final Dialog dialog;

    DismissDialogAction(DialogHost host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void perform() {
        DialogScreens.access$600(host.screen);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
