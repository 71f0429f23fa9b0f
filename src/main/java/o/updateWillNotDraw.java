/*
 * Parcelable creator for shouldDrawStatusBarForeground. It reads a header-framed parcel whose
 * fields carry ids: field 1 is the first int, field 2 the second int and field 3 an Intent, and
 * the object is built from these.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class updateWillNotDraw implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop reads headers until the parcel
        // position reaches it.
        int end = clearPlainCustomRequestHeaders.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel holding only field 3 yields (0, 0,
        // intent), and a repeated id keeps its last value.
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        // Reads the fields by their id; unknown fields are skipped
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.readHeader(parcel);
            int fieldId = clearPlainCustomRequestHeaders.ICustomTabsCallback(header);
            if (fieldId == 1) {
                i = clearPlainCustomRequestHeaders.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId == 3) {
                    intent = clearPlainCustomRequestHeaders.createParcelable(parcel, header, Intent.CREATOR);
                } else {
                    clearPlainCustomRequestHeaders.skipUnknownField(parcel, header);
                }
            } else {
                i2 = clearPlainCustomRequestHeaders.readInt(parcel, header);
            }
        }
        clearPlainCustomRequestHeaders.ensureAtEnd(parcel, end);
        return new shouldDrawStatusBarForeground(i, i2, intent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new shouldDrawStatusBarForeground[i];
    }
}
