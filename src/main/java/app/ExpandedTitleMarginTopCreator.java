/*
 * Rebuilds an ExpandedTitleMarginTop from a parcel by reading tagged fields up to the object's end
 * position, and creates typed arrays of it.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExpandedTitleMarginTopCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ExpandedTitleMarginTop[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int intField = 0;
        String firstString = null;
        String secondString = null;
        // Fields may come in any order. Id 1 is the int, and ids 2 and 3 are the two strings. Any
        // other id is skipped. A repeated id keeps its last value, and absent fields stay 0 or
        // null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intField = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstString = ParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                secondString = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ExpandedTitleMarginTop(intField, firstString, secondString);
    }
}
