/*
 * Rebuilds a LocationResult from a parcel. It reads an end position, then reads headers until the
 * parcel position reaches that end. A header for which ICustomTabsCallback gives 1 is read as a
 * list of Location objects; any other header is skipped with agw_. If no such header appears, the
 * list keeps the starting value LocationResult.extraCallbackWithResult.
 */
package o;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array has element type LocationResult, so callers receive correctly typed arrays.
        return new LocationResult[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        List next;
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        List locations = LocationResult.extraCallbackWithResult;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            if (clearPlainCustomRequestHeaders.ICustomTabsCallback(header) != 1) {
                clearPlainCustomRequestHeaders.agw_(parcel, header);
                next = locations;
            } else {
                next = clearPlainCustomRequestHeaders.agh_(parcel, header, Location.CREATOR);
            }
            // A later header with value 1 replaces any list read earlier.
            locations = next;
        }
        // Runs once the loop has reached end, before the result is built.
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        return new LocationResult(locations);
    }
}
