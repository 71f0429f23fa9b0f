/*
 * Answers isRootLogin from whichever activity ActivityTracker reports as current.
 */
package o;

import javax.inject.Inject;

import shared.ActivityTracker;

import it.prima.feature.login.root.RootLoginActivity;

public final class RootLoginCheckerImpl implements RootLoginChecker {
    @Inject
    public RootLoginCheckerImpl() {
    }

    @Override
    public final boolean isRootLogin() {
        // True only for a RootLoginActivity; a null current activity gives false because
        // instanceof is false for null.
        return ActivityTracker.INSTANCE.currentActivity() instanceof RootLoginActivity;
    }
}
