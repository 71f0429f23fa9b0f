/*
 * Binder receiving side of the panorama-ready callback. handleTransaction accepts only code 1: it
 * turns the incoming binder into a panorama delegate, checks that no data is left unread, calls
 * onStreetViewPanoramaReady and writes a no-exception reply. Any other code returns false without
 * reading the parcel.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class StreetViewPanoramaReadyStub extends BaseStub implements StreetViewPanoramaReadyCallback {
    public StreetViewPanoramaReadyStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        StreetViewPanoramaDelegate delegate;
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder passes null through to the callback.
        if (readStrongBinder == null) {
            delegate = null;
        } else {
            // A same-process binder yields its local object directly; otherwise the binder is
            // wrapped in a proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaDelegate) {
                delegate = (StreetViewPanoramaDelegate) queryLocalInterface;
            } else {
                delegate = new StreetViewPanoramaDelegateProxy(readStrongBinder);
            }
        }
        // The leftover-data check runs before the callback, so the callback is never reached if it
        // fails.
        ParcelHelper.enforceNoDataAvail(parcel);
        onStreetViewPanoramaReady(delegate);
        parcel2.writeNoException();
        return true;
    }
}
