/*
 * Base for binder client proxies: it holds the remote IBinder and its interface descriptor.
 * Subclasses build a request with newParcelWithToken, write their arguments, then send it through
 * transactForResult or transactOneWay. Both send methods recycle the request parcel, and a checked
 * exception from the binder is rethrown unchecked through sneakyThrow.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    /**
     * The token lets the remote side check that the request is meant for this interface, so
     * arguments must be written after it.
     */
    protected final Parcel newParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel transactForResult(int transaction, Parcel parcel) {
        try {
            // The returned reply belongs to the caller, who must recycle it. Here it is recycled
            // only when the transaction throws.
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(transaction, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException | RemoteException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected final void transactOneWay(int transaction, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make the call wait for the reply. The reply is only checked for a remote
                // exception and is then recycled together with the request.
                binder.transact(transaction, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
