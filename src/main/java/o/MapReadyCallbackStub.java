/*
 * Binder stub on the receiving side of the IOnMapReadyCallback interface. It decodes transaction 1
 * into a MapDelegate and hands it to onMapReady, which subclasses supply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    // Transaction 1 carries the map delegate binder.
    @Override
    public final boolean handleTransaction(int n, Parcel parcel, Parcel parcel2, int n2) {
        // Any other transaction code returns false, meaning it is not handled here.
        if (n == 1) {
            IBinder binder = parcel.readStrongBinder();
            MapDelegate delegate;
            if (binder == null) {
                delegate = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // A binder from this process yields its local MapDelegate directly, and otherwise
                // calls go through a MapDelegateProxy around the remote binder.
                delegate = local instanceof MapDelegate ? (MapDelegate) local : new MapDelegateProxy(binder);
            }
            ParcelChecks.ensureFullyRead(parcel);
            this.onMapReady(delegate);
            // Marks the reply as successful only after onMapReady has returned.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
