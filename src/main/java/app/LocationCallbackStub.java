/*
 * Binder stub for the location callback interface: incoming transactions are dispatched by code to
 * the abstract listener methods. Code 1 unparcels a LocationResult, code 2 unparcels a
 * LocationAvailability, and code 3 calls onCallbackEvent without reading any data. asInterface
 * returns the in-process implementation when there is one and otherwise wraps the binder in a
 * proxy.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BaseBinderStub implements LocationCallbackListener
{
    public LocationCallbackStub()
    {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallbackListener asInterface(IBinder ibinder)
    {
        // queryLocalInterface yields the local object only when the binder lives in this process;
        // a remote binder gives null and so falls through to the proxy.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (iinterface instanceof LocationCallbackListener)
        {
            return (LocationCallbackListener)iinterface;
        } else
        {
            return new LocationCallbackProxy(ibinder);
        }
    }

    @Override
    public final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel1, int j)
    {
        boolean flag = true;
        switch (i)
        {
        default:
            // Unknown codes return false, marking the transaction as not handled here.
            return false;

        case 1: // '\001'
            LocationResult locationresult = (LocationResult)ParcelHelper.createParcelable(parcel, LocationResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onLocationResult(locationresult);
            break;

        case 2: // '\002'
            LocationAvailability locationavailability = (LocationAvailability)ParcelHelper.createParcelable(parcel, LocationAvailability.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onLocationAvailability(locationavailability);
            break;

        case 3: // '\003'
            onCallbackEvent();
            break;
        }
        return flag;
    }
}
