/*
 * Client-side binder proxy that sends one Bundle to the remote install-referrer service as
 * transaction 1 and returns the Bundle read from the reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends RecordingStop implements InstallReferrerService {
    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBundle(parcel, bundle);
        // The reply parcel returned by transact replaces the request reference, so the recycle
        // below applies to the reply.
        parcel = transact(1, parcel);
        bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    /**
     * Package-private; it binds the remote binder to the service's interface descriptor.
     */
    InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
