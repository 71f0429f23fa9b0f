/*
 * Defines a Binder IPC contract with three calls, register, unregister and broadcast, and the Stub
 * and Proxy that carry them between processes. asInterface returns the local object when it lives
 * in the same process and a Proxy otherwise. Proxy methods write arguments into a Parcel and
 * transact with a fixed code, and Stub.onTransact reads them back in the same order before calling
 * the abstract methods. Register and unregister wait for a reply, while broadcast is one-way.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for registering callbacks with the invalidation service.
 */

public interface InvalidationService extends IInterface {

    /**
     * Dollar signs become dots once, when the class loads. Proxy writes the result as the
     * interface token and onTransact checks it, so both sides must see the same value.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements InvalidationService {

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface in the same process return this
            // object, so local callers skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an InvalidationService interface,
         * generating a proxy if needed.
         */
        public static InvalidationService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            // A local match is returned as is, so calls run as direct method calls with no Parcel.
            if (iin != null && iin instanceof InvalidationService) {
                return (InvalidationService) iin;
            }

            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String descriptor = DESCRIPTOR;

            // Only application call codes carry an interface token. System codes such as
            // INTERFACE_TRANSACTION arrive without one and would fail the check.
            if ((code >= IBinder.FIRST_CALL_TRANSACTION) && (code <= IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }

            switch (code) {

                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                case TRANSACTION_register: {
                    // Arguments are read in the order Proxy.register writes them, binder then
                    // string. Changing one side alone misreads the parcel.
                    int result = this.register(Callback.proxy.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                case TRANSACTION_unregister: {
                    this.unregister(Callback.proxy.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_broadcast: {
                    // No reply is written because Proxy.broadcast sends with FLAG_ONEWAY and
                    // passes no reply parcel.
                    this.broadcast(data.readInt(), data.createStringArray());
                    return true;
                }

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // The remote interface
        static class Proxy implements InvalidationService {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public final int register(Callback callback, String clientName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(callback);
                    _data.writeString(clientName);

                    remote.transact(TRANSACTION_register, _data, _reply, 0);

                    // readException rethrows any exception the remote side recorded in the reply,
                    // before the result int is read.
                    _reply.readException();
                    return _reply.readInt();

                } finally {
                    // Both parcels return to the pool even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void unregister(Callback callback, int clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(callback);
                    _data.writeInt(clientId);

                    remote.transact(TRANSACTION_unregister, _data, _reply, 0);

                    _reply.readException();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final void broadcast(int clientId, String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(clientId);

                    _data.writeStringArray(tables);

                    // With FLAG_ONEWAY the call returns without waiting for the remote method, so
                    // remote failures never reach the caller.
                    remote.transact(TRANSACTION_broadcast, _data, null, FLAG_ONEWAY);
                } finally {

                    _data.recycle();
                }
            }

        }

        /**
         * These are the wire codes for the three calls, offset from FIRST_CALL_TRANSACTION. Proxy
         * and onTransact must use the same values.
         */
        static final int TRANSACTION_register   = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregister = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_broadcast  = FIRST_CALL_TRANSACTION + 2;

    }

    int register(Callback callback, String name) throws RemoteException;

    void unregister(Callback callback, int clientId) throws RemoteException;

    void broadcast(int clientId, String[] tables) throws RemoteException;

}
