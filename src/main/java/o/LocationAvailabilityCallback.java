/*
 * Carries a `LocationAvailability` value. `extraCallback` passes it to the listener it is given,
 * and `onActivityResized` does nothing.
 */
package o;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityCallback implements hasDrag.onActivityLayout {
    final LocationAvailability availability;

    LocationAvailabilityCallback(SessionRecordingV1Crash subclient, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void extraCallback(Object obj) {
        ((NestmclearCornerRadius) obj).onActivityResized(this.availability);
    }

    @Override
    public final void onActivityResized() {
    }
}
