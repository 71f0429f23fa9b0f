/*
 * Client-side binder proxy for the Maps marker delegate. Each method fills a request parcel and
 * sends it under a fixed transaction code. Codes 1 and 3 go one-way and return without waiting.
 * Codes 4, 16 and 17 block for a reply, read the result from it, then recycle the reply parcel.
 * The descriptor passed to the superclass names the remote interface these codes belong to.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MarkerProxy extends NestmclearRemovalMutation implements NestmclearTouchGesture {
    MarkerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void onActivityResized() throws RemoteException {
        transactOneWay(1, obtainRequest());
    }

    @Override
    public final void onActivityLayout(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        NestmclearStyleMutation.writeParcelable(obtainRequest, latLng);
        transactOneWay(3, obtainRequest);
    }

    @Override
    public final com.google.android.gms.maps.model.LatLng onActivityLayout() throws RemoteException {
        Parcel transactForReply = transactForReply(4, obtainRequest());
        com.google.android.gms.maps.model.LatLng latLng = (com.google.android.gms.maps.model.LatLng) NestmclearStyleMutation.createParcelable(transactForReply, com.google.android.gms.maps.model.LatLng.CREATOR);
        // The LatLng is unmarshalled before recycling, because the reply parcel must not be read
        // after it returns to the pool.
        transactForReply.recycle();
        return latLng;
    }

    @Override
    public final int extraCallback() throws RemoteException {
        // Code 17's reply is one int, read straight from the parcel.
        Parcel transactForReply = transactForReply(17, obtainRequest());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final boolean extraCallbackWithResult(NestmclearTouchGesture other) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The other delegate is written as a strong binder; the remote side answers with one
        // boolean read from the reply.
        NestmclearStyleMutation.writeStrongInterface(obtainRequest, other);
        Parcel transactForReply = transactForReply(16, obtainRequest);
        boolean result = NestmclearStyleMutation.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }
}
