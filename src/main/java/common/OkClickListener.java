/*
 * Dialog click listener that forwards every click, whatever the button index, to
 * DialogOwner.handleConfirm with the owner given at construction.
 */
package common;

import android.content.DialogInterface;

public final class OkClickListener implements DialogInterface.OnClickListener {
    private DialogOwner owner;

    public OkClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner.handleConfirm(this.owner);
    }
}
