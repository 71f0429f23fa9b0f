/*
 * Implements a single no-argument callback that launches two jobs on the observers holder's
 * onActivityResized member. Each job is built from a source read from the holder and a handler
 * constructed with that same holder. The holder is fixed at construction, so both launches act on
 * shared state.
 */
package o;

public final class ObserversStarter implements isOverrideDeadlineExpired {
    private final exactOutputSizeIfKnown observers;

    @createLocalApprovalIntent
    public ObserversStarter(exactOutputSizeIfKnown observers) {
        getGroupOfPlatformPermission.extraCallback(observers, "");
        this.observers = observers;
    }

    // Starts collecting both flows in the observers' scope.
    @Override
    public final void extraCallbackWithResult() {
        exactOutputSizeIfKnown observers = this.observers;
        setGroupingSeparator.extraCallbackWithResult(observers.onActivityResized, null, null, (setOriginatingUid) new millisToJulianDay$onActivityResized((floorDivide) new getUnit$onActivityLayout(observers.extraCallback.extraCallback(), (setOriginatingUid) new exactOutputSizeIfKnown$ICustomTabsCallback(observers, (registerSessionCallback) null)), (registerSessionCallback) null), 3);
        // Mirrors the first launch, differing only in the source
        // (onActivityLayout.onActivityLayout()) and the handler class
        // (exactOutputSizeIfKnown$extraCallback).
        setGroupingSeparator.extraCallbackWithResult(observers.onActivityResized, null, null, (setOriginatingUid) new millisToJulianDay$onActivityResized((floorDivide) new getUnit$onActivityLayout(observers.onActivityLayout.onActivityLayout(), (setOriginatingUid) new exactOutputSizeIfKnown$extraCallback(observers, (registerSessionCallback) null)), (registerSessionCallback) null), 3);
    }
}
