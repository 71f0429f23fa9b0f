/*
 * Handles a tap on the native challenge screen's cancel control by logging the press, then passing
 * the screen to ChallengeScreen.cancelChallenge.
 */
package o;

import android.view.View;

import com.solretix.a.setZ;

final class CancelClickListener implements setZ.ICustomTabsCallback {
    private ChallengeScreen screen;

    CancelClickListener(ChallengeScreen challengeScreen) {
        this.screen = challengeScreen;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.getLogger().logEvent("Native Challenge Screen", "Cancel pressed", null);
        ChallengeScreen.cancelChallenge(this.screen);
    }
}
