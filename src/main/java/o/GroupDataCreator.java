/*
 * Rebuilds a GroupData from a parcel written as a header followed by numbered fields.
 * createFromParcel reads fields until the parcel position reaches the end offset taken from the
 * header. Field 1 becomes an int, fields 2 and 3 become strings, field 4 becomes an Extras, and
 * any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // A field missing from the parcel keeps its default here: null, or 0 for the int.
        String str = null;
        Extras extras = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(readFieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 4:
                    extras = ParcelReader.readParcelable(parcel, readFieldHeader, Extras.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still reads.
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // The constructor takes its arguments as int, field-2 string, field-3 string, then extras,
        // which differs from the field order.
        return new GroupData(i, str, str2, extras);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GroupData[i];
    }
}
