/*
 * Rebuilds a ByteArrayHolder from a parcel laid out as a header followed by id-tagged fields.
 * readObjectHeader gives the end position, fields are read until the parcel reaches it, and
 * finishReading closes the object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new ByteArrayHolder[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        byte[] byteArray = null;
        // Field 1 fills the byte array and any other id is skipped; if field 1 never appears, the
        // holder gets null.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    byteArray = ParcelReader.readByteArray(parcel, header);
                    continue;
                }
            }
        }
        // Called only after the loop, so it sees a data position at or past the end returned by
        // the header.
        ParcelReader.finishReading(parcel, validateObjectHeader);
        return new ByteArrayHolder(byteArray);
    }
}
