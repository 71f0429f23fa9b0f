/*
 * Rebuilds a TextRecord from a Parcel by reading tagged fields until the object's end position,
 * storing each value by its id and passing all nine to the TextRecord constructor. Fields that
 * never appear keep their defaults: null strings, count 0 and enabled false.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object, used as the loop bound and for the final check.
        int end = ParcelReader.readObjectEnd(parcel);
        String key = null;
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        String fourthValue = null;
        String fifthValue = null;
        String sixthValue = null;
        int count = 0;
        boolean enabled = false;
        // Fields may come in any order; if an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    key = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstValue = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    secondValue = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    thirdValue = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    fourthValue = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    fifthValue = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    sixthValue = ParcelReader.readString(parcel, header);
                    break;
                // Ids outside 1 to 9 are handed to skipField instead of ending the loop.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks the final read position against end before the record is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new TextRecord(key, count, enabled, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TextRecord[size];
    }
}
