/*
 * Binder proxy for the sign-in service interface named in the constructor; callService writes the
 * request and then the callbacks into one parcel and sends it with transaction code 12.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends ServiceProxyBase implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void callService(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeRequest(data, request);
        ParcelWriter.writeCallbacks(data, callbacks);
        transact(12, data);
    }
}
