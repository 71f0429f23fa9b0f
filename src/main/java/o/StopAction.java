/*
 * Stores an intent, a launcher callback and change flags, and on invoke passes them with the first
 * argument to ViewStateScreen.LaunchIntentEffect, ignoring the second argument and returning
 * getGlEsVersion.INSTANCE.
 */
package o;

import android.content.Intent;

public final class StopAction implements setOriginatingUid {
    private getStagedSessionErrorCode launcher;
    private Intent intent;
    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Intent intent = this.intent;
        getStagedSessionErrorCode launcher = this.launcher;
        int flags = this.flags;
        int changed = 1 | flags;
        // Passes the stored change flags on with the lowest bit forced on.
        ViewStateScreen.LaunchIntentEffect(intent, launcher, (restoreChildFragmentState) p1, (changed & 0xc9249249) | ((changed & 613566756) >> 1 | (changed & 306783378)) | ((changed & 306783378) << 1 & (changed & 613566756)));
        return getGlEsVersion.INSTANCE;
    }

    /**
     * Flags are kept as given; each invoke forces the lowest bit on in a local copy and leaves the
     * field unchanged.
     */
    public StopAction(Intent intent, getStagedSessionErrorCode launcher, int flags) {
        this.intent = intent;
        this.launcher = launcher;
        this.flags = flags;
    }
}
