/*
 * Rebuilds a SerializedText from a parcel of header-framed tagged fields, reading ids 1 to 4 in
 * any order. If an id repeats, its last value is kept.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializedTextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends, and the loop reads field headers
        // until the parcel position reaches it.
        int posId = ParcelFieldReader.validateObjectHeader(parcel);
        long field3 = -1L;
        long field4 = -1L;
        // Defaults used when a field is absent: 1 for the two ints and -1 for the two longs.
        int field2 = 1;
        int field1 = 1;
        while (parcel.dataPosition() < posId) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 4:
                    field4 = ParcelFieldReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields can still be read.
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.finishObjectHeader(parcel, posId);
        return new SerializedText(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SerializedText[size];
    }
}
