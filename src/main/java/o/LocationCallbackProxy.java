/*
 * Client-side binder proxy for the location callback interface: the constructor hands the binder
 * and the interface descriptor to ServiceProxy, which writes that descriptor as the token on each
 * request parcel it creates.
 */
package o;

import android.os.IBinder;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends ServiceProxy implements LocationCallbackInterface {

    LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        throw null;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        throw null;
    }

    @Override
    public final void onRemoved() {
        throw null;
    }


}
