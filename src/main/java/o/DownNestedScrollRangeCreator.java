/*
 * Rebuilds a StringListParcel from a field-tagged parcel. It reads the end position, then walks
 * field headers until that position, taking field 1 as a string list and field 2 as a string and
 * skipping any other id. A field that never appears stays null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DownNestedScrollRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        ArrayList<String> list = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            if (fieldId == 1) {
                list = ParcelFieldReader.readStringList(parcel, header);
            } else if (fieldId != 2) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                str = ParcelFieldReader.readString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the recorded end, so a mismatch between field
        // lengths and the declared size is caught here.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new StringListParcel(list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListParcel[i];
    }
}
