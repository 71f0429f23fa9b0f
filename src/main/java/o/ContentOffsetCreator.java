/*
 * Rebuilds a ContentOffset from a Parcel. It reads a header giving the end position, then walks
 * field headers until it reaches that end: field 2 fills the first float, field 3 the second, and
 * any other field is skipped. A field that never appears leaves its value at 0.0f.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentOffsetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float firstValue = 0.0f;
        float secondValue = 0.0f;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 2:
                    firstValue = ParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    secondValue = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        // Once the loop stops, the read position is checked against the end taken from the header.
        ParcelReader.ensureConsumed(parcel, end);
        return new ContentOffset(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContentOffset[i];
    }
}
