/*
 * Proxy over an IBinder that sends binder transactions with codes 3 and 2. Each transaction
 * carries a name, a Bundle and a callback binder, and is sent through the SwitchMaterial helpers
 * obtainRequest and transactAndRecycle.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class setSelectedTabIndicatorHeight extends SwitchMaterial implements setTabGravity {
    setSelectedTabIndicatorHeight(IBinder binder) {
        super(binder);
    }

    @Override
    public final void requestBundle(String name, Bundle bundle, setTabIconTintResource callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(name);
        // Writes 1 before the Bundle, following the Parcelable non-null marker convention. A null
        // bundle fails on the next line.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // Casts callback directly, so a callback that is not an IBinder throws ClassCastException.
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(3, parcel);
    }

    @Override
    public final void sendBundle(String name, Bundle bundle, setTabIconTintResource callback) throws RemoteException {
        Parcel parcel = this.obtainRequest();
        parcel.writeString(name);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        this.transactAndRecycle(2, parcel);
    }
}
