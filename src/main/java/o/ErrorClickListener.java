/*
 * Click listener that passes its stored error code and action to the static
 * EffectiveDateSelection.handler, which is read again on every click.
 */
package o;

import android.view.View;

public final class ErrorClickListener implements View.OnClickListener {
    private Action action;
    private ErrorCode errorCode;

    public ErrorClickListener(ErrorCode errorCode, Action action) {
        this.errorCode = errorCode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        EffectiveDateSelection.handler.select(this.errorCode, this.action);
    }
}
