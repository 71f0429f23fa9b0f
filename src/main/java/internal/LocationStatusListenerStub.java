/*
 * Receiving side of LocationStatusListener: the binder stub decodes an incoming transaction into a
 * status and a location and hands them to the subclass's onLocationStatus.
 */
package internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusListenerStub extends BinderStub implements LocationStatusListener {
    public LocationStatusListenerStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    // Transaction code 1 delivers a status and a location.
    @Override
    protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply, int flags) {
        // Any other transaction code is declined by returning false.
        if (code != 1) {
            return false;
        }
        // Values are read in the order the sender writes them, status first and then location.
        Status status = (Status) ParcelReader.readTypedObject(parcel, Status.CREATOR);
        Location location = (Location) ParcelReader.readTypedObject(parcel, Location.CREATOR);
        ParcelReader.finishReading(parcel);
        onLocationStatus(status, location);
        return true;
    }
}
