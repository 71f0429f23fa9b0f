/*
 * Dialog button listener that passes its stored handler and error to ErrorHandler.handle on every
 * click, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class ErrorClickListener implements DialogInterface.OnClickListener {
    private ErrorHandler handler;
    private Throwable error;
    
    public ErrorClickListener(ErrorHandler handler, Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ErrorHandler.handle(handler, error);
    }
}
