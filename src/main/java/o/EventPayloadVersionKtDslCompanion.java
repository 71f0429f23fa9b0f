/*
 * A dialog fragment that shows the dialog passed to newInstance and forwards cancel events to an
 * optional listener. If no dialog was set, it creates an empty AlertDialog once and reuses it.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class EventPayloadVersionKtDslCompanion extends anonymizeFields {
    private OnCancelListener cancelListener;
    private Dialog dialog;
    private Dialog fallbackDialog;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // No dialog was supplied: fall back to an empty one
            extraCallbackWithResult(false);
            // The fallback is built once and cached, so later onCreateDialog calls return the same
            // empty dialog.
            if (this.fallbackDialog == null) {
                Context context = getContext();
                // getContext returns null when the fragment is not attached, and building the
                // fallback then throws.
                if (context == null) {
                    throw new NullPointerException("null reference");
                }
                this.fallbackDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // With no listener given to newInstance, cancel events are dropped.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void extraCallback(FragmentManager fragmentManager, String str) {
        super.extraCallback(fragmentManager, str);
    }

    public static EventPayloadVersionKtDslCompanion newInstance(Dialog dialog, OnCancelListener onCancelListener) {
        EventPayloadVersionKtDslCompanion eventPayloadVersionKtDslCompanion = new EventPayloadVersionKtDslCompanion();
        if (dialog == null) {
            throw new NullPointerException("Cannot display null dialog");
        }
        // Any cancel or dismiss listener already on the dialog is removed before it is stored;
        // cancels then go through the fragment's listener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        eventPayloadVersionKtDslCompanion.dialog = dialog;
        if (onCancelListener != null) {
            eventPayloadVersionKtDslCompanion.cancelListener = onCancelListener;
        }
        return eventPayloadVersionKtDslCompanion;
    }
}
