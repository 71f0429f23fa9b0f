/*
 * Wraps a LocationManager to read a provider's last known location, returning null when the
 * provider is disabled or the lookup throws. It also holds a mutable twilight state, a night flag
 * plus a next-update time, for callers to fill in.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public class LastLocationFinder {
  public static LastLocationFinder instance;
  public final Context context;
  public final TwilightState state = new TwilightState();
  private final LocationManager locationManager;

  public LastLocationFinder( Context context, LocationManager locationManager ) {
    this.context = context;
    this.locationManager = locationManager;
  }

  public final Location getLastLocation( final String provider ) {
    // Any exception from the provider check or the lookup is logged and swallowed, so callers see
    // null rather than an exception.
    try {
      if ( locationManager.isProviderEnabled( provider ) ) {
        return locationManager.getLastKnownLocation( provider );
      }

    } catch ( Exception e ) {
      Log.d( "TwilightManager", "Failed to get last known location", e );
    }
    return null;
  }

  public static class TwilightState {
    public boolean isNight;

    public long nextUpdate;

    TwilightState() {
    }
  }
}
