/*
 * Fragment that displays a prepared Dialog supplied through newInstance and forwards cancel events
 * to an optional listener. When no dialog was supplied, as with a fragment made through the empty
 * constructor, it turns off dialog mode. In that case it returns a blank alert dialog, built once
 * from the attached activity.
 */
package shared;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogWrapperFragment extends DialogFragment {

    private Dialog dialog;
    private Dialog defaultDialog;
    private DialogInterface.OnCancelListener cancelListener;

    public DialogWrapperFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // Only newInstance sets this field, so a fragment made any other way takes this fallback
        // branch.
        if(this.dialog == null) {
            this.setShowsDialog(false);
            // The blank dialog is cached, so repeated calls return the same instance.
            if(defaultDialog == null) {
                Activity activity = this.getActivity();
                // Without an attached activity there is no context to build the fallback from, so
                // this fails at once.
                if(activity == null) {
                    throw new NullPointerException("null reference");
                }

                Context context = activity;
                defaultDialog =
                    new AlertDialog.Builder(context)
                        .create();
            }

            dialog = defaultDialog;
        } else {
            dialog = this.dialog;
        }

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }

    }

    public static DialogWrapperFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment fragment = new DialogWrapperFragment();
        if(dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }

        // The dialog's own cancel and dismiss listeners are cleared before it is stored;
        // cancellation is then reported through onCancel below.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        // A null listener leaves the field unset, so onCancel then does nothing.
        if(cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }

}
