/*
 * Client-side binder proxy for the ICertData interface: each call transacts a fixed code with a
 * request parcel from obtainData, then reads one value from the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BinderProxyBase implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getIntValue() throws RemoteException {
        // Code 2 replies with an int; the reply parcel is recycled right after reading, so nothing
        // may touch it afterwards.
        Parcel parcel = transact(2, obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getWrappedData() throws RemoteException {
        Parcel parcel = transact(1, obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
