/*
 * Carries one location-update request across a Parcel: an operation code, request parameters, up
 * to three binder-based callbacks, a pending intent and a tag. The constructor turns raw IBinders
 * into callback interfaces. writeToParcel turns them back into binders under numeric field ids,
 * and LocationUpdateDataCreator reads the same ids back. Ids 1 to 6 and 8 are used.
 */
package common;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class LocationUpdateData extends ParcelableBase {
    public static final Parcelable.Creator<LocationUpdateData> CREATOR = new LocationUpdateDataCreator();
    private final int operation;
    private final LocationRequestParams request;
    private final LocationListenerInterface listener;
    private final PendingIntent pendingIntent;
    private final LocationCallbackInterface callback;
    private final FusedLocationCallback fusedCallback;
    private final String tag;

    LocationUpdateData(int i, LocationRequestParams locationRequestParams, IBinder iBinder, IBinder iBinder2, PendingIntent pendingIntent, IBinder iBinder3, String str) {
        FusedLocationCallback fusedLocationCallback;
        this.operation = i;
        this.request = locationRequestParams;
        // A null binder leaves the slot null, and writeToParcel then writes a null binder for it.
        this.listener = iBinder == null ? null : LocationListenerStub.asInterface(iBinder);
        this.pendingIntent = pendingIntent;
        this.callback = iBinder2 == null ? null : LocationCallbackStub.asInterface(iBinder2);
        if (iBinder3 == null) {
            fusedLocationCallback = null;
        } else {
            // A callback living in this process is used directly; any other binder is wrapped in
            // FusedLocationCallbackProxy.
            IInterface queryLocalInterface = iBinder3.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (queryLocalInterface instanceof FusedLocationCallback) {
                fusedLocationCallback = (FusedLocationCallback) queryLocalInterface;
            } else {
                fusedLocationCallback = new FusedLocationCallbackProxy(iBinder3);
            }
        }
        this.fusedCallback = fusedLocationCallback;
        this.tag = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.operation;
        // Every field write must sit between this call and finishObjectHeader, which receives the
        // start position returned here.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, i2);
        ParcelWriter.writeParcelable(parcel, 2, this.request, i, false);
        LocationListenerInterface locationListener = this.listener;
        // Field ids written here must match the cases in LocationUpdateDataCreator: listener 3,
        // callback 5, fused callback 6.
        ParcelWriter.writeStrongBinder(parcel, 3, locationListener == null ? null : locationListener.asBinder(), false);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        LocationCallbackInterface locationCallback = this.callback;
        ParcelWriter.writeStrongBinder(parcel, 5, locationCallback == null ? null : locationCallback.asBinder(), false);
        FusedLocationCallback fusedLocationCallback = this.fusedCallback;
        ParcelWriter.writeStrongBinder(parcel, 6, fusedLocationCallback == null ? null : fusedLocationCallback.asBinder(), false);
        // The tag uses id 8, and id 7 is written by neither side.
        ParcelWriter.writeString(parcel, 8, this.tag, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
