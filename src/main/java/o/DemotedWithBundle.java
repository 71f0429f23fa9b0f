/*
 * Function object that takes a NavState, applies the blocked request's destination and the stored
 * bundle to it through with, and returns the new state paired with that same destination in an
 * isResourceOverlay.
 */
package o;

import android.os.Bundle;

public final class DemotedWithBundle implements getStagedSessionErrorCode {
    private DestinationRequest blocked;
    private Bundle bundle;

    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        DestinationRequest blocked = this.blocked;
        Bundle bundle = this.bundle;
        NavState demoted = (NavState) obj;
        getGroupOfPlatformPermission.extraCallback(demoted, "");
        Destination.Resolved destination = blocked.destination;
        getGroupOfPlatformPermission.extraCallback(destination, "");
        getGroupOfPlatformPermission.extraCallback(bundle, "");
        NavState with = demoted.with((Destination) destination, bundle);
        // blocked.destination is read a second time, so the same destination feeds both with and
        // the returned pair.
        Destination.Resolved pairedDestination = blocked.destination;
        return new isResourceOverlay(with, pairedDestination);
    }

    public DemotedWithBundle(DestinationRequest blocked, Bundle bundle) {
        this.blocked = blocked;
        this.bundle = bundle;
    }
}
