/*
 * Holds an activity and a dialog built for it with the progress_view_2 layout; the companion
 * Runnables show and dismiss that dialog.
 */
package o;

import android.app.Activity;
import android.app.Dialog;

public class ProgressDialogHelper {
    public final Activity activity;
    final Dialog dialog;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(it.prima.R.layout.progress_view_2);
    }
}
