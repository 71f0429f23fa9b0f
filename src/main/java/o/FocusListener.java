/*
 * Reacts to focus changes on the challenge screen's input view. When the view gains focus while it
 * is enabled and focusable, a ShowKeyboardRunnable is posted to the view's message queue, so the
 * soft keyboard opens after the focus callback returns rather than inside it.
 */
package o;

import android.view.View;

import com.solretix.a.setZ;

final class FocusListener implements setZ.onActivityResized {
    // Rolling step counters; the parity of a step picks the guarded throw paths.
    private static int focusCounter;
    private static int focusState = 1;
    /**
     * ShowKeyboardRunnable reads this screen back through this field to reach its input view and
     * Context.
     */
    final ChallengeScreen outer;

    FocusListener(ChallengeScreen challengeScreen) {
        this.outer = challengeScreen;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        focusState = (focusCounter + 67) % 128;
        if (hasFocus) {
            focusState = (focusCounter + 79) % 128;
            if (ChallengeScreen.getInputView(this.outer).isEnabled()) {
                int step = focusState + 65;
                focusCounter = step % 128;
                if (step % 2 != 0) {
                    ChallengeScreen.getInputView(this.outer).isFocusable();
                    throw new ArithmeticException();
                }
                if (ChallengeScreen.getInputView(this.outer).isFocusable()) {
                    ChallengeScreen.getInputView(this.outer).post(new ShowKeyboardRunnable(this));
                    focusState = (focusCounter + 119) % 128;
                }
            }
        }
        focusState = (focusCounter + 23) % 128;
    }
}
