/*
 * Client-side binder proxy for the maps camera-update factory interface. Each method writes its
 * arguments into a request parcel in a fixed order, sends a transaction with a fixed code, reads a
 * strong binder from the reply and wraps it as an IObjectWrapper. The reply parcel is recycled
 * once that binder has been read, so only the wrapper is kept.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends BaseProxy implements CameraUpdateFactoryDelegate {
    CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The remote side must read the fields in this same order: the bounds, then the three
        // ints, under transaction code 11.
        ParcelHelper.writeParcelable(obtainRequest, latLngBounds);
        obtainRequest.writeInt(i);
        obtainRequest.writeInt(i2);
        obtainRequest.writeInt(i3);
        Parcel transactForReply = transactForReply(11, obtainRequest);
        // The binder is read before the reply is recycled, because a recycled parcel must not be
        // read.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float f) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelHelper.writeParcelable(obtainRequest, latLng);
        obtainRequest.writeFloat(f);
        // The transaction code, not the argument types, selects the remote method; here the call
        // sends a LatLng and a float.
        Parcel transactForReply = transactForReply(9, obtainRequest);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }
}
