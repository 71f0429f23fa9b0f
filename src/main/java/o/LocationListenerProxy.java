/*
 * Client-side binder proxy for the location listener interface, built by passing the binder and
 * its descriptor to ServiceProxy.
 */
package o;

import android.location.Location;
import android.os.IBinder;

public final class LocationListenerProxy extends ServiceProxy implements LocationListenerInterface {
    LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) {
        throw null;
    }

    @Override
    public final void onRemoved() {
        throw null;
    }
}
