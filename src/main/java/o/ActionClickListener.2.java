/*
 * Dialog button listener that runs its stored action on every click, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    private Action action;
    
    public ActionClickListener(Action action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
