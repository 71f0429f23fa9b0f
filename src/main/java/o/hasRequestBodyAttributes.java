/*
 * Binder proxy that sends a single request to a remote service broker. It writes the interface
 * token, the callback binder, and then the optional options, in that order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class hasRequestBodyAttributes implements getNewParentViewId {
    private final IBinder remote;

    hasRequestBodyAttributes(IBinder remoteBinder) {
        this.remote = remoteBinder;
    }

    public final void extraCallback(clearNewParentViewId callback, MoveMutationKtDsl options) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // A null callback is written as a null binder, so the remote side can tell it
                // apart from a real one.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                if (options != null) {
                    // A leading 1 or 0 tells the remote side whether an options payload follows.
                    // Without it, a null options value could not be told apart from a written one.
                    data.writeInt(1);
                    putStandardRequestHeaders.writeToParcel(options, data, 0);
                } else {
                    data.writeInt(0);
                }

                // Flags 0 makes this a blocking two-way call. readException then rethrows any
                // exception the remote side wrote into the reply.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            // sneakyThrow never returns; the throw only satisfies the compiler. The original
            // RemoteException escapes unwrapped, even though the method does not declare it.
            throw sneakyThrow(e);
        }
    }

    public IBinder asBinder() { // This method returns the binder of the remote service
        return this.remote;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // E is erased at runtime, so this cast is not checked, and the throwable is thrown as it
        // is.
        throw (E) throwable;
    }
}
