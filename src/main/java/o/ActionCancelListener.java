/*
 * Adapts a Kotlin no-argument callback to a dialog cancel listener, so cancelling the dialog runs
 * the stored action through the presenter's static dismiss helper, which simply invokes it.
 */
package o;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCancelListener implements DialogInterface.OnCancelListener {
    private Function0<Unit> onCancelAction;

    public ActionCancelListener(Function0<Unit> onCancelAction) {
        this.onCancelAction = onCancelAction;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DeprecationStatusDialogPresenter.dismiss(onCancelAction);
    }
}
