/*
 * Rebuilds a CollapsedTitle from a parcel by reading field headers until the object's end
 * position: field 2 and field 3 are read as strings, field 4 as an int, and the parcel must finish
 * exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollapsedTitleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String firstText = null;
        String secondText = null;
        int value = 0;
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so the loop still
                    // reaches the end position.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep null or 0.
        return new CollapsedTitle(firstText, secondText, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CollapsedTitle[i];
    }
}
