package o;

import android.content.DialogInterface;

/**
 * Runs the same action whichever dialog button is pressed; the button index is ignored.
 */
public final class InvokeOnClickListener implements DialogInterface.OnClickListener {
    private NoArgFunction action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke();
    }

    public InvokeOnClickListener(NoArgFunction action) {
        this.action = action;
    }
}
