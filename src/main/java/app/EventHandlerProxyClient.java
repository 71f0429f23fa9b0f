/*
 * Client half of a Binder interface that sends EventHandler calls to another process. Each call
 * obtains a request parcel, writes its arguments in a fixed order and runs a transaction tagged
 * with a method code: 1 for onEvent and 2 for id.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxyClient extends BaseBinderProxy implements EventHandler {
    @Override // app.EventHandler
    public final int id() throws RemoteException {
        Parcel parcel = obtainRequest();
        // Code 2 expects a reply, and the returned parcel holds the int.
        parcel = transactForResult(2, parcel);
        int readInt = parcel.readInt();
        // The reply parcel is recycled only after its int has been read out.
        parcel.recycle();
        return readInt;
    }

    EventHandlerProxyClient(IBinder binder) {
        // Gives the base class the binder and the interface descriptor string for these
        // transactions.
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override // app.EventHandler
    public final void onEvent(String source, String eventName, Bundle params, long timestamp) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeString(source);
        parcel.writeString(eventName);
        ParcelHelper.writeBundle(parcel, params);
        // The write order (source, name, bundle, timestamp) must match the order the receiving
        // side reads in.
        parcel.writeLong(timestamp);
        transactVoid(1, parcel);
    }
}
