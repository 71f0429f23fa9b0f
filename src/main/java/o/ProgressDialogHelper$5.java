/*
 * A Runnable that dismisses the helper's dialog when run, and does nothing if the dialog is null
 * or not currently showing.
 */
package o;

public final class ProgressDialogHelper$5 implements Runnable {
    private ProgressDialogHelper helper;

    public ProgressDialogHelper$5(ProgressDialogHelper progressDialogHelper) {
        this.helper = progressDialogHelper;
    }

    @Override
    public final void run() {
        if (this.helper.dialog != null && this.helper.dialog.isShowing()) {
            this.helper.dialog.dismiss();
        }
    }
}
