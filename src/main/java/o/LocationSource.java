/*
 * Supplies a location task for a given timeout and configuration.
 */
package o;

import android.location.Location;

/**
 * Source of locations.
 */
public interface LocationSource {
    public LocationTask<Location> requestLocation(int timeout, LocationConfig config);

}
