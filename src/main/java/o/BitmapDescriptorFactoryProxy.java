/*
 * Client side of a Binder interface for wrapping bitmaps. wrapBitmap writes the Bitmap into a
 * request parcel through BitmapParcelWriter, sends transaction code 6 through transactForReply,
 * and returns the strong binder from the reply as an IObjectWrapper.
 */
package o;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends RemoteBinderProxy implements BitmapDescriptorDelegate {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override // o.BitmapDescriptorDelegate
    public final IObjectWrapper wrapBitmap(Bitmap bitmap) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        BitmapParcelWriter.writeBitmap(obtainRequest, bitmap);
        Parcel transactForReply = transactForReply(6, obtainRequest);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        // The reply parcel is recycled only after the binder has been read out of it.
        transactForReply.recycle();
        return asInterface;
    }
}
