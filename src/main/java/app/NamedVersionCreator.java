/*
 * Parcelable creator that rebuilds a NamedVersion from a parcel holding tagged fields inside an
 * object header. createFromParcel reads fields until the header's end position, then checks that
 * the cursor stopped exactly there.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedVersionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new NamedVersion[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long version = -1;
        String name = null;
        int i = 0;
        // Field 1 is the name, 2 the int and 3 the version; other ids are skipped. Fields that are
        // absent keep null, 0 and -1.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = ParcelReader.readLong(parcel, header);
                    }
                } else {
                    i = ParcelReader.readInt(parcel, header);
                }
            } else {
                name = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new NamedVersion(name, i, version);
    }
}
