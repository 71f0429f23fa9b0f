/*
 * Handles the resend control: it logs the press, builds a ChallengeInput whose payload is the
 * characters of "Y", sends it as a ChallengeRequest with the screen's session handle, and then
 * reapplies the screen's current state.
 */
package o;

import android.view.View;

import com.solretix.a.setZ;

final class ResendClickListener implements setZ.ICustomTabsCallback {
    private ChallengeScreen screen;

    ResendClickListener(ChallengeScreen challengeScreen) {
        this.screen = challengeScreen;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.getLogger().logEvent("Native Challenge Screen", "Resend challenge pressed", null);
        ChallengeInput challengeInput = new ChallengeInput();
        char[] chars = CharArrayUtil.buildChars("Y");
        // ChallengeInput.sequenceIndex and sequenceState are static and shared, so this listener
        // and SubmitClickListener advance the same counters.
        int step = ChallengeInput.sequenceState + 55;
        ChallengeInput.sequenceIndex = step % 128;
        challengeInput.payload = chars;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
        ChallengeInput.sequenceState = (ChallengeInput.sequenceIndex + 95) % 128;
        ChallengeScreen.dispatchRequest(this.screen, new ChallengeRequest(ChallengeScreen.getSessionHandle(this.screen), challengeInput));
        ChallengeScreen.applyState(this.screen, ChallengeScreen.getCurrentState(this.screen));
    }
}
