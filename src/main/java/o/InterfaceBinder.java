/*
 * Local Binder that exposes itself as its own IInterface. It checks the interface descriptor on
 * application transaction codes and hands every call to handleTransaction, which subclasses
 * supply.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    // Codes up to this value are checked against the interface descriptor
    static final int LAST_CALL_TRANSACTION = 0x00ffffff;

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Application codes must carry the matching descriptor. Higher codes are first offered to
        // Binder's default handling and reach handleTransaction only if that returns false.
        if (code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }

    @Override public final IBinder asBinder() {
        return this;
    }
}
