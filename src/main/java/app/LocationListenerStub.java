/*
 * Binder stub for the location listener interface. Code 1 unparcels a Location and passes it to
 * onLocationChanged, code 2 calls onLocationUnavailable, and any other code returns false.
 * asInterface prefers the in-process implementation and otherwise wraps the binder in a proxy.
 */
package app;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationListenerStub extends BaseBinderStub
    implements LocationListener
{

    public LocationListenerStub()
    {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListener asInterface(IBinder ibinder)
    {
        // A null or foreign local interface means the binder is remote, so a proxy is built around
        // it.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (iinterface instanceof LocationListener)
        {
            return (LocationListener)iinterface;
        } else
        {
            return new LocationListenerProxy(ibinder);
        }
    }

    @Override
    public final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel1, int j)
    {
        switch (i)
        {
        default:
            return false;

        case 1: // '\001'
            Location location = (Location)ParcelHelper.createParcelable(parcel, Location.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onLocationChanged(location);
            break;

        case 2: // '\002'
            onLocationUnavailable();
            break;
        }
        return true;
    }
}
