/*
 * Opens the soft keyboard for the challenge screen's input view once FocusListener has posted this
 * runnable. It gets the Context from the screen's reference, asks it for the input method service
 * and, only when that service is present, calls showSoftInput on the input view.
 */
package o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    private FocusListener focusListener;
    // Rolling step counters; the parity of a step picks the guarded throw paths.
    private static int keyCounter = 1;
    private static int keyState;

    ShowKeyboardRunnable(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public final void run() {
        int step = keyCounter + 53;
        keyState = step % 128;
        if (step % 2 != 0) {
            ((Context) ChallengeScreen.getContextReference(this.focusListener.outer).get()).getSystemService("input_method");
            throw new ArithmeticException();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) ((Context) ChallengeScreen.getContextReference(this.focusListener.outer).get()).getSystemService("input_method");
        if (inputMethodManager != null) {
            keyCounter = (keyState + 29) % 128;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is opened as an implicit
            // request that the system may later hide on its own.
            inputMethodManager.showSoftInput(ChallengeScreen.getInputView(this.focusListener.outer), 1);
            keyState = (keyCounter + 95) % 128;
        }
        keyCounter = (keyState + 1) % 128;
    }
}
