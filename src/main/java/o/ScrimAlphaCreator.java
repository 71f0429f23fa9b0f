/*
 * Builds a setScrimAlpha from a parcel by reading field headers until the end position. Ids 2 and
 * 3 are strings, 4 is a setLineSpacingMultiplier, and 5 and 6 are two setLineSpacingAdd values
 * read with the same CREATOR. Other ids are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScrimAlphaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        String str = null;
        String str2 = null;
        setLineSpacingMultiplier multiplier = null;
        setLineSpacingAdd add = null;
        setLineSpacingAdd add2 = null;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            // The id is taken from the header, while each reader receives the full header.
            int fieldId = clearPlainCustomRequestHeaders.ICustomTabsCallback(header);
            if (fieldId == 2) {
                str = clearPlainCustomRequestHeaders.agd_(parcel, header);
            } else if (fieldId == 3) {
                str2 = clearPlainCustomRequestHeaders.agd_(parcel, header);
            } else if (fieldId == 4) {
                multiplier = (setLineSpacingMultiplier) clearPlainCustomRequestHeaders.agc_(parcel, header, setLineSpacingMultiplier.CREATOR);
            } else if (fieldId == 5) {
                // Ids 5 and 6 share a type but fill separate constructor slots; if one is absent,
                // it stays null.
                add = (setLineSpacingAdd) clearPlainCustomRequestHeaders.agc_(parcel, header, setLineSpacingAdd.CREATOR);
            } else if (fieldId == 6) {
                add2 = (setLineSpacingAdd) clearPlainCustomRequestHeaders.agc_(parcel, header, setLineSpacingAdd.CREATOR);
            } else {
                // Unknown ids are skipped, so extra fields do not stop the read.
                clearPlainCustomRequestHeaders.agw_(parcel, header);
            }
        }
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        return new setScrimAlpha(str, str2, multiplier, add, add2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setScrimAlpha[i];
    }
}
