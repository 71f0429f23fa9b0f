/*
 * A Runnable that shows the given helper's dialog each time it is run.
 */
package o;

public final class ProgressDialogHelper$1 implements Runnable {
    private ProgressDialogHelper helper;

    public ProgressDialogHelper$1(ProgressDialogHelper progressDialogHelper) {
        this.helper = progressDialogHelper;
    }

    @Override
    public final void run() {
        this.helper.dialog.show();
    }
}
