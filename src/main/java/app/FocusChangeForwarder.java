/*
 * View focus listener that copies the view's focus into a FocusState and then passes the new value
 * to a callback. Events that match the focus already held are dropped.
 */
package app;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    private FocusState focusTarget;
    private OneArgFunction focusCallback;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        FocusState target = this.focusTarget;
        OneArgFunction focusCallback = this.focusCallback;
        // Only forward real focus changes.
        if (!RuntimeChecks.areEqual(Boolean.valueOf(hasFocus), target.getFocused())) {
            target.setFocused(hasFocus);
            // The state is updated first, so a callback that reads target already sees the new
            // value.
            focusCallback.invoke(Boolean.valueOf(hasFocus));
        }
    }

    public FocusChangeForwarder(FocusState focusTarget, OneArgFunction focusCallback) {
        this.focusTarget = focusTarget;
        this.focusCallback = focusCallback;
    }
}
