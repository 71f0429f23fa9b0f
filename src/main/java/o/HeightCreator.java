/*
 * Reads a LocationRequestSet from a Parcel field by field until the object's end position is
 * reached. Field 1 is a list of LocationRequest, field 2 is visible and field 3 is enabled. Any
 * other field id is skipped, and fields that are absent keep their defaults: null, false, false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class HeightCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The object header gives the end offset that bounds the loop below.
        int end = ParcelReader.readObjectHeader(parcel);
        boolean visible = false;
        ArrayList locationRequests = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unrecognised ids are skipped, not rejected, so extra fields do not stop
                        // the read.
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    enabled = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                visible = ParcelReader.readBoolean(parcel, header);
                continue;
            }
            locationRequests = ParcelReader.readTypedList(parcel, header,
                    com.google.android.gms.location.LocationRequest.CREATOR);
        }
        // Verifies the reader stopped exactly at the object's end before building the result.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestSet(locationRequests, visible, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestSet[size];
    }
}
