/*
 * Reads a setLineSpacingMultiplier from a parcel by walking field headers up to the end position
 * read first. Field 2 supplies the first long and field 3 the second.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        long first = 0;
        long second = 0;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            int fieldId = clearPlainCustomRequestHeaders.ICustomTabsCallback(header);
            // Ids other than 2 and 3 are skipped. A long whose field is absent stays 0, and extra
            // fields do not stop the read.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    clearPlainCustomRequestHeaders.agw_(parcel, header);
                } else {
                    second = clearPlainCustomRequestHeaders.agu_(parcel, header);
                }
            } else {
                first = clearPlainCustomRequestHeaders.agu_(parcel, header);
            }
        }
        // This runs once the loop reaches end, with the same end position.
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        return new setLineSpacingMultiplier(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setLineSpacingMultiplier[i];
    }
}
