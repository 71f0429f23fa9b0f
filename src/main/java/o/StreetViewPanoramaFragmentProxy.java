/*
 * Client-side binder proxy for the maps library's street view panorama fragment delegate: each
 * method writes its arguments into a request parcel and sends it under a fixed code. Calls with no
 * result go through sendRequest, while createView and saveState use transactForReply, read the
 * reply and then recycle it. The descriptor passed to the superclass names the remote interface.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

// Binder proxy that forwards each call to the remote delegate as a numbered transaction.
public final class StreetViewPanoramaFragmentProxy extends MapsInterfaceProxy implements PanoramaFragmentDelegate {
    StreetViewPanoramaFragmentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    /**
     * Each sendCode method writes no arguments, so only its code tells the remote side which call
     * it is.
     */
    @Override
    public final void sendCode5() throws RemoteException {
        sendRequest(5, obtainRequest());
    }

    @Override
    public final void restoreState(Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, bundle);
        sendRequest(3, request);
    }

    @Override
    public final IObjectWrapper createView(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeStrongInterface(request, firstWrapper);
        ParcelHelper.writeStrongInterface(request, secondWrapper);
        ParcelHelper.writeParcelable(request, bundle);
        Parcel reply = this.transactForReply(4, request);
        // The reply holds one strong binder, which is turned back into a wrapper before the reply
        // parcel is recycled.
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void applyOptions(IObjectWrapper wrapper, StreetViewPanoramaOptions options, Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        ParcelHelper.writeParcelable(request, options);
        ParcelHelper.writeParcelable(request, bundle);
        sendRequest(2, request);
    }

    @Override
    public final void saveState(Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, bundle);
        Parcel reply = transactForReply(10, request);
        if(reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }

        reply.recycle();
    }

    @Override
    public final void sendCode6() throws RemoteException {
        sendRequest(6, obtainRequest());
    }

    @Override
    public final void sendCode9() throws RemoteException {
        sendRequest(9, obtainRequest());
    }

    @Override
    public final void requestPanorama(StreetViewPanoramaListener listener) throws RemoteException {
        Parcel request = obtainRequest();
        // The listener goes out as a strong binder, letting the remote side call it later.
        ParcelHelper.writeStrongInterface(request, listener);
        sendRequest(12, request);
    }

    @Override
    public final void sendCode8() throws RemoteException {
        sendRequest(8, obtainRequest());
    }

    @Override
    public final void sendCode7() throws RemoteException {
        sendRequest(7, obtainRequest());
    }

    @Override
    public final void sendCode14() throws RemoteException {
        sendRequest(14, obtainRequest());
    }

    @Override
    public final void sendCode13() throws RemoteException {
        sendRequest(13, obtainRequest());
    }
}
