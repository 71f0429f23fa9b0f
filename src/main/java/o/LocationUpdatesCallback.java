/*
 * Empty default handlers for location availability and results, so subclasses override only the
 * ones they need.
 */
package o;

public abstract class LocationUpdatesCallback {
    public void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
    }

    public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
    }
}
