/*
 * Rebuilds a NestedRecord from a Parcel by reading tagged fields until the object's end position
 * and then calling the record constructor. Field ids 1, 3, 4, 6, 7 and 8 fill an int, three
 * strings, a nested record and a list of RecordItem. Any other id, such as 2 or 5, is skipped, and
 * fields never seen keep 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NestedRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Every slot of the new array starts null.
        return new NestedRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position marks where this object's fields stop in the parcel.
        int end = ParcelFields.readObjectEnd(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        NestedRecord nested = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFields.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (ParcelFields.fieldId(header)) {
                case 1:
                    i = ParcelFields.readInt(parcel, header);
                    break;
                case 3:
                    str = ParcelFields.readString(parcel, header);
                    break;
                case 4:
                    str2 = ParcelFields.readString(parcel, header);
                    break;
                case 6:
                    str3 = ParcelFields.readString(parcel, header);
                    break;
                case 7:
                    // Reads a record of this same type, so records can nest.
                    nested = ParcelFields.readParcelable(parcel, header, NestedRecord.CREATOR);
                    break;
                case 8:
                    list = ParcelFields.readTypedList(parcel, header, RecordItem.CREATOR);
                    break;
                default:
                    ParcelFields.skipField(parcel, header);
                    break;
            }
        }
        ParcelFields.ensureEnd(parcel, end);
        // Argument order differs from read order: the list goes before the nested record.
        return new NestedRecord(i, str, str2, str3, list, nested);
    }
}
