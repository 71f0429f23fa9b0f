/*
 * Parcelable creator that rebuilds StringListData by walking field headers up to the object's end
 * position, keeping field 1 as a string list and skipping every other field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SubtitleCenteredCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ArrayList<String> split = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // If field 1 is absent the list stays null; a repeated field 1 replaces the earlier
            // value.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                split = ParcelReader.readStringList(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringListData(split);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListData[i];
    }
}
