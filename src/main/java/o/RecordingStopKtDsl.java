package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RecordingStopKtDsl implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    /**
     * Requests must start with the interface token. The returned parcel is recycled by transact,
     * so callers must not reuse it.
     */
    protected final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled. The reply belongs to the caller, who must recycle it,
     * unless the transaction throws; in that case it is recycled here before the rethrow.
     */
    protected final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException | RemoteException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected RecordingStopKtDsl(IBinder iBinder, String str) {
        this.binder = iBinder;
        // The token written into every request is always this fixed name. The str argument is not
        // stored.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }
}
