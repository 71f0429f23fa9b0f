/*
 * Client-side binder proxy for the Google Play services location manager interface. Each method
 * takes a parcel from newParcelWithToken, writes its arguments in a fixed order and sends it under
 * a fixed transaction code. Calls that return a status use transactForResult, parse a
 * LocationStatus from the strong binder in the reply and recycle the reply; the rest are sent with
 * transactOneWay and return no result.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

public final class LocationManagerProxy extends NestmsetAssetIdBytes implements LocationManagerService {
    LocationManagerProxy(IBinder binder) {
        // The descriptor string names the remote interface; binder services check it against their
        // own descriptor before handling a transaction.
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // o.LocationManagerService
    public final LocationStatus registerLocationUpdates(LocationRequestData locationRequestData, ResponseCallback responseCallback) {
        Parcel newParcelWithToken = newParcelWithToken();
        // Argument order in the parcel is part of the protocol: the remote side reads request data
        // first, then the callback.
        ParcelWriter.writeParcelable(newParcelWithToken, locationRequestData);
        ParcelWriter.writeParcelable(newParcelWithToken, responseCallback);
        Parcel transactForResult = transactForResult(92, newParcelWithToken);
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read again.
        LocationStatus fromBinder = LocationStatus.PARSER.parseFromBinder(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return fromBinder;
    }

    @Override // o.LocationManagerService
    public final void requestLocationUpdates(ResponseCallback responseCallback, LocationRequest locationRequest, LocationCallbackHandle locationCallbackHandle) {
        Parcel newParcelWithToken = newParcelWithToken();
        ParcelWriter.writeParcelable(newParcelWithToken, responseCallback);
        ParcelWriter.writeParcelable(newParcelWithToken, locationRequest);
        // The optional handle goes through the nullable writer, so a null handle can still be
        // written.
        ParcelWriter.writeNullableParcelable(newParcelWithToken, locationCallbackHandle);
        transactOneWay(88, newParcelWithToken);
    }

    @Override // o.LocationManagerService
    public final void removeLocationUpdates(ResponseCallback responseCallback, LocationCallbackHandle locationCallbackHandle) {
        Parcel newParcelWithToken = newParcelWithToken();
        ParcelWriter.writeParcelable(newParcelWithToken, responseCallback);
        ParcelWriter.writeNullableParcelable(newParcelWithToken, locationCallbackHandle);
        transactOneWay(89, newParcelWithToken);
    }

    @Override // o.LocationManagerService
    public final void flushLocations(SettingsCallbackHolder settingsCallbackHolder) {
        Parcel newParcelWithToken = newParcelWithToken();
        ParcelWriter.writeParcelable(newParcelWithToken, settingsCallbackHolder);
        transactOneWay(59, newParcelWithToken);
    }

    @Override // o.LocationManagerService
    public final LocationStatus updateLocationSettings(LocationRequestData locationRequestData, LocationSettingsHolder locationSettingsHolder) {
        Parcel newParcelWithToken = newParcelWithToken();
        ParcelWriter.writeParcelable(newParcelWithToken, locationRequestData);
        ParcelWriter.writeNullableParcelable(newParcelWithToken, locationSettingsHolder);
        // Same reply handling as registerLocationUpdates, under a different transaction code.
        Parcel transactForResult = transactForResult(87, newParcelWithToken);
        LocationStatus fromBinder = LocationStatus.PARSER.parseFromBinder(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return fromBinder;
    }

    @Override // o.LocationManagerService
    public final void addGeofences(GeofenceData geofenceData, PendingIntentData pendingIntentData, String str) {
        Parcel newParcelWithToken = newParcelWithToken();
        ParcelWriter.writeParcelable(newParcelWithToken, geofenceData);
        ParcelWriter.writeNullableParcelable(newParcelWithToken, pendingIntentData);
        newParcelWithToken.writeString(null);
        transactOneWay(63, newParcelWithToken);
    }
}
