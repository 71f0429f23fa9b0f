package o;

import android.content.DialogInterface;

/**
 * Runs the wrapped action whenever the dialog is cancelled rather than closed by a button.
 */
public final class ActionCancelListener implements DialogInterface.OnCancelListener {
    private Action onCancelAction;

    public ActionCancelListener(Action onCancelAction) {
        this.onCancelAction = onCancelAction;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DeprecationStatusDialogPresenter.dismiss(onCancelAction);
    }
}
