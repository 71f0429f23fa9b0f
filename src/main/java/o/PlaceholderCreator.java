/*
 * Rebuilds a placeholder object from a parcel by walking its tagged fields and keeping only the
 * bundle, while newArray supplies typed arrays of the same class.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PlaceholderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end offset of this object's data, and that offset bounds the loop
        // below.
        int end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Only field 2 carries the bundle; everything else is skipped
            if (ParcelReader.getFieldId(header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                // If field 2 appears more than once the last bundle wins; if it never appears the
                // placeholder gets null.
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SessionRecordingV1ViewStylePlaceholder1(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SessionRecordingV1ViewStylePlaceholder1[i];
    }
}
