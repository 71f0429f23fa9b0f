/*
 * Rebuilds a ParcelRecord from a Parcel holding header-tagged fields. The object header gives the
 * end position, then each field header's id picks which local receives the value. Fields missing
 * from the parcel keep their defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ForceApplyInsetsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String secondStringField = null;
        String stringField = null;
        long longField = 0;
        // Field 7 defaults to -1, not 0, when it is absent.
        int lastIntField = -1;
        int intField = 0;
        double d = 0.0d;
        // Fields may come in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    intField = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    stringField = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    d = ParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    secondStringField = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    longField = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    lastIntField = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 7 in order.
        return new ParcelRecord(intField, stringField, d, secondStringField, longField, lastIntField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }
}
