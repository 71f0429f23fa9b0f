/*
 * Binder proxy bound to the street view panorama delegate descriptor, adding no calls of its own.
 */
package o;

import android.os.IBinder;

public final class StreetViewPanoramaProxy extends MapsInterfaceProxy implements PanoramaDelegate {
    StreetViewPanoramaProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
