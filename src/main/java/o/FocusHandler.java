/*
 * Focus listener that updates a shared FocusState. On every change it stores the focus flag in
 * pressed and calls listener.setState(false). On losing focus it also clears checked and dirty.
 */
package o;

import android.view.View;

public final class FocusHandler implements View.OnFocusChangeListener {
    private FocusState focusState;

    public final void onFocusChange(View view, boolean hasFocus) {
        FocusState focusState = this.focusState;
        focusState.pressed = hasFocus;
        focusState.listener.setState(false);
        if (!hasFocus) {
            // Only a set checked flag makes a focus loss cancel the running animator and start the
            // reverse one, so each time checked is set the reverse animation starts just once.
            if (focusState.checked) {
                focusState.checked = false;
                focusState.currentAnimator.cancel();
                focusState.reverseAnimator.start();
            }
            focusState.dirty = false;
        }
    }

    public FocusHandler(FocusState focusState) {
        this.focusState = focusState;
    }
}
