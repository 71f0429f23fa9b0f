/*
 * Builds Binder requests for the app update service interface, using the descriptor fixed in the
 * constructor. obtainRequest returns a parcel already headed with the interface token, and
 * transactAndRecycle sends it over the wrapped binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /**
     * The token is written first so the receiving side can check the interface. Callers append
     * their arguments after it, then pass the parcel to transactAndRecycle, which recycles it even
     * if transact throws.
     */
    protected final Parcel obtainRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Flag 1 sends the call one-way; the parcel is recycled afterwards
    protected final void transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    }
}
