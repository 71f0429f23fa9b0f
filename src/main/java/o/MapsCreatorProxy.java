/*
 * Client-side Binder proxy for the maps ICreator interface: each method fills a request parcel
 * from the base class and sends it under a numeric transaction code. Methods returning a delegate
 * read a strong binder from the reply, use the same-process object from queryLocalInterface when
 * it has the right type, and otherwise wrap the binder in a matching proxy; a null binder gives
 * null. Reply parcels are recycled before returning, and methods without a result send through
 * transactOneWay and read no reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapsCreatorProxy extends BaseMapsProxy implements MapsCreator {
    MapsCreatorProxy(IBinder iBinder) {
        // Descriptor of the remote ICreator interface, handed to the base proxy.
        super(iBinder, "com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    public final MapFragmentDelegate newMapFragmentDelegate(IObjectWrapper iObjectWrapper) throws RemoteException {
        IInterface queryLocalInterface;
        Parcel obtainRequest = obtainRequest();
        ParcelHelper.writeInterface(obtainRequest, iObjectWrapper);
        // Transaction 2; the write order of the request must match the order the remote side
        // reads.
        Parcel transactForReply = transactForReply(2, obtainRequest);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            queryLocalInterface = null;
        } else {
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            // queryLocalInterface yields the real object when the service lives in this process,
            // which avoids Binder marshalling on later calls.
            if (queryLocalInterface instanceof MapFragmentDelegate) {
                queryLocalInterface = (MapFragmentDelegate) queryLocalInterface;
            } else {
                queryLocalInterface = new MapFragmentDelegateProxy(readStrongBinder);
            }
        }
        // Recycled only after the binder has been read out of it.
        transactForReply.recycle();
        return (MapFragmentDelegate) queryLocalInterface;
    }

    @Override
    public final CameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() throws RemoteException {
        IInterface queryLocalInterface;
        // Transaction 4 takes no arguments beyond what obtainRequest writes.
        Parcel transactForReply = transactForReply(4, obtainRequest());
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            queryLocalInterface = null;
        } else {
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (queryLocalInterface instanceof CameraUpdateFactoryDelegate) {
                queryLocalInterface = (CameraUpdateFactoryDelegate) queryLocalInterface;
            } else {
                queryLocalInterface = new CameraUpdateFactoryDelegateProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return (CameraUpdateFactoryDelegate) queryLocalInterface;
    }

    @Override
    public final int getType() throws RemoteException {
        // Transaction 9 replies with a single int, read before the parcel is recycled.
        Parcel transactForReply = transactForReply(9, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final void initWithVersion(IObjectWrapper iObjectWrapper, int i) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper.writeInterface(obtainRequest, iObjectWrapper);
        // Always sends the fixed client version; the argument is not used.
        obtainRequest.writeInt(19000000);
        // Transaction 6 expects the wrapper followed by one int, in that order.
        transactOneWay(6, obtainRequest);
    }

    @Override
    public final FactoryDelegate newFactoryDelegate() throws RemoteException {
        Parcel transactForReply = transactForReply(5, obtainRequest());
        // Binder-to-interface conversion goes through FactoryDelegateStub.asInterface instead of
        // the inline lookup used by the other methods.
        FactoryDelegate asInterface = FactoryDelegateStub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final StreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(IObjectWrapper iObjectWrapper) throws RemoteException {
        IInterface queryLocalInterface;
        Parcel obtainRequest = obtainRequest();
        ParcelHelper.writeInterface(obtainRequest, iObjectWrapper);
        // Transaction 8, same pattern as the map fragment case with its own descriptor and proxy
        // type.
        Parcel transactForReply = transactForReply(8, obtainRequest);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            queryLocalInterface = null;
        } else {
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
            if (queryLocalInterface instanceof StreetViewPanoramaFragmentDelegate) {
                queryLocalInterface = (StreetViewPanoramaFragmentDelegate) queryLocalInterface;
            } else {
                queryLocalInterface = new StreetViewPanoramaFragmentDelegateProxy(readStrongBinder);
            }
        }
        transactForReply.recycle();
        return (StreetViewPanoramaFragmentDelegate) queryLocalInterface;
    }

    @Override
    public final void sendWrapper(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper.writeInterface(obtainRequest, iObjectWrapper);
        // Transaction 11 carries only the wrapper; transaction 10 below adds an int after it.
        transactOneWay(11, obtainRequest);
    }

    @Override
    public final void sendWithValue(IObjectWrapper iObjectWrapper, int i) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper.writeInterface(obtainRequest, iObjectWrapper);
        // The int is written after the wrapper, and the receiver must read them in that order.
        obtainRequest.writeInt(i);
        transactOneWay(10, obtainRequest);
    }
}
