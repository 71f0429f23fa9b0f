/*
 * Rebuilds a TintConfig from a parcel by reading numbered fields up to the end offset from the
 * object header. Field 2 is read as a string and field 3 as a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TintConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // Both values stay null unless their fields appear in the parcel.
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(readFieldHeader)) {
                // No field 1 is read; every id other than 2 and 3, including 1, is skipped.
                case 2:
                    str = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, readFieldHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new TintConfig(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TintConfig[i];
    }
}
