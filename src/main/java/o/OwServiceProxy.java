/*
 * Client-side Binder proxy for the com.google.android.gms.wallet.internal.IOwService interface.
 * Each method takes a Parcel from obtainData, writes a request, a Bundle and a callbacks binder
 * into it, and sends it with transact under a fixed code. Both methods return nothing, so the
 * ServiceCallbacks binder is the only path back to the caller shown here.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OwServiceProxy extends RemoteProxy implements IInterface
{
    OwServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.wallet.internal.IOwService");
    }
    
    public final void sendPurchaseRequest(final PurchaseRequest request, final Bundle bundle, final ServiceCallbacks callbacks) throws RemoteException {
        final Parcel data = this.obtainData();
        // The write order of request, bundle, then callbacks must match the order in which the
        // service reads code 14.
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeParcelable(data, bundle);
        ParcelWriter.writeBinder(data, callbacks);
        this.transact(14, data);
    }
    
    public final void sendUpdateRequest(final UpdateRequest request, final Bundle bundle, final ServiceCallbacks callbacks) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeParcelable(data, bundle);
        ParcelWriter.writeBinder(data, callbacks);
        // Code 19 selects the update operation and uses the same argument layout as the purchase
        // call.
        this.transact(19, data);
    }
}
