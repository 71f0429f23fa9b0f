/*
 * Dialog click listener that runs the stored action for any button, ignoring both the dialog and
 * the button index.
 */
package o;

import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;

public final class InvokeOnClickListener implements DialogInterface.OnClickListener {
    private Function0 action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke();
    }

    public InvokeOnClickListener(Function0 action) {
        this.action = action;
    }
}
