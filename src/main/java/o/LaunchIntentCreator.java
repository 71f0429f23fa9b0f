/*
 * Rebuilds a LaunchIntent from a Parcel laid out as a header followed by tagged fields. Only field
 * id 1 is read, as an Intent. Any other field is skipped, so unknown fields do not break reading.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the end position of this object's data, and the loop reads up to
        // it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(readHeader) != 1) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // If field 1 appears more than once, the last one read wins.
                intent = ParcelReader.readParcelable(parcel, readHeader, Intent.CREATOR);
            }
        }
        ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
        // The intent stays null when field 1 is absent.
        return new LaunchIntent(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LaunchIntent[i];
    }
}
