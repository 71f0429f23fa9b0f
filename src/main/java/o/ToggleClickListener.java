/*
 * Toggles the challenge screen's hint view on each tap. If it is visible (0, View.VISIBLE), it is
 * hidden with 8 (View.GONE) and the icon's end drawable becomes plus; otherwise it is shown and
 * the icon gets minus.
 */
package o;

import android.view.View;

import com.solretix.a.setZ;

final class ToggleClickListener implements setZ.ICustomTabsCallback {
    // Rolling step counters.
    private static int toggleA;
    private static int toggleB = 1;
    private ChallengeScreen screen;

    ToggleClickListener(ChallengeScreen challengeScreen) {
        this.screen = challengeScreen;
    }

    @Override
    public final void onClick(View view) {
        // (a ^ k) + ((a & k) << 1) equals a + k, so this is (toggleA + 71) % 128; for example,
        // toggleA 60 gives 131 % 128 = 3.
        toggleB = ((toggleA ^ 71) + ((toggleA & 71) << 1)) % 128;
        if (ChallengeScreen.getHintView(this.screen).getVisibility() == 0) {
            toggleA = ((toggleB ^ 35) + ((toggleB & 35) << 1)) % 128;
            ChallengeScreen.getHintView(this.screen).setVisibility(8);
            ChallengeScreen.getIconView(this.screen).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, it.prima.R.drawable.plus, 0);
            toggleA = (111 + toggleB) % 128;
            return;
        }
        ChallengeScreen.getHintView(this.screen).setVisibility(0);
        ChallengeScreen.getIconView(this.screen).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, it.prima.R.drawable.minus, 0);
        // (a & k) + (a | k) also equals a + k, so this is (toggleA + 93) % 128.
        toggleB = ((toggleA & 93) + (toggleA | 93)) % 128;
    }
}
