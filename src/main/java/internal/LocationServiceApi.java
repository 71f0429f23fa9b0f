/*
 * Binder interface to a location service that requests locations, registers and unregisters update
 * targets with status callbacks, and checks settings; two of its methods are marked deprecated.
 */
package internal;

import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

public interface LocationServiceApi extends IInterface {
    RequestHandle requestLocation(LocationQuery query, UpdateTarget target);

    void registerUpdates(UpdateTarget target, LocationRequest locationRequest, StatusCallback callback);

    void unregisterUpdates(UpdateTarget target, StatusCallback callback);

    @Deprecated
    void updateLocationRequest(LocationRequestUpdate update);

    @Deprecated
    RequestHandle requestLocation(LocationQuery query, LocationStatusListener listener);

    void checkSettings(SettingsRequest request, SettingsCallback callback, String str);
}
