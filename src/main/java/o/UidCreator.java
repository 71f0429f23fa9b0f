/*
 * Rebuilds an isGooglePlayServicesUid from a parcel of tagged fields and creates typed arrays of
 * it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class UidCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads one header at a time until
        // the parcel position reaches it. Field 1 is a string, 2 a long and 3 an int. Fields
        // absent from the parcel stay null, 0 and 0, and a repeated field keeps its last value.
        // Any other id is passed to agw_ so the loop can move past it.
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        String stringValue = null;
        long longValue = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            int fieldId = clearPlainCustomRequestHeaders.ICustomTabsCallback(header);
            if (fieldId == 1) {
                stringValue = clearPlainCustomRequestHeaders.agd_(parcel, header);
            } else if (fieldId == 2) {
                longValue = clearPlainCustomRequestHeaders.agu_(parcel, header);
            } else if (fieldId != 3) {
                clearPlainCustomRequestHeaders.agw_(parcel, header);
            } else {
                intValue = clearPlainCustomRequestHeaders.ags_(parcel, header);
            }
        }
        // Runs only after the loop, with the same end value, once every field has been read or
        // skipped.
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        return new isGooglePlayServicesUid(stringValue, longValue, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new isGooglePlayServicesUid[size];
    }
}
