/*
 * Binder base that is its own local interface for a given descriptor. Incoming user transactions
 * must carry that descriptor before they reach dispatchTransaction, which subclasses override.
 * Higher codes go to Binder's own handling first.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinder extends Binder implements IInterface {

    /**
     * attachInterface ties the descriptor to this object, so an in-process queryLocalInterface
     * with the same descriptor returns it directly.
     */
    public BaseBinder(final String string) {
        this.attachInterface(this, string);
    }

    /**
     * Default hook that reports every code as unhandled by returning false.
     */
    protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above the last user call code are handled by Binder itself.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        } else {
            // enforceInterface reads the descriptor at the head of the parcel and throws
            // SecurityException if it differs from this binder's.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also fall through to here, without the
        // descriptor check.
        return this.dispatchTransaction(n, parcel, parcel2, n2);
    }
}
