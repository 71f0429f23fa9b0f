/*
 * Decodes IntStringData from a Parcel written as a length-bounded block of tagged fields, using
 * ParcelReader to read each field header and then its value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        String str = null;
        int readHeader = ParcelReader.readHeader(parcel);
        // Reads until the block's end position; id 2 is the int, id 3 the string, and any other id
        // is skipped by its header's size.
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readFieldHeader);
            if (fieldId == 2) {
                i = ParcelReader.readInt(parcel, readFieldHeader);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                str = ParcelReader.readString(parcel, readFieldHeader);
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Fields absent from the parcel leave the int at 0 and the string null.
        return new IntStringData(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Typed IntStringData array of the requested length, with every slot null.
        return new IntStringData[i];
    }
}
