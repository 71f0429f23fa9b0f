/*
 * Rebuilds a hasBackgroundColorHex from a Parcel. It reads field headers until the object's end
 * position, keeps the Bundle from field 1 and skips every other field. It then checks that reading
 * stopped exactly at the end. newArray sizes a typed array.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class hasHtmlText implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = clearPlainCustomRequestHeaders.readObjectEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.readFieldHeader(parcel);
            // Unknown fields are skipped, so extra data does not break reading. If field 1
            // repeats, the last Bundle wins; if it is missing, the Bundle stays null.
            if (clearPlainCustomRequestHeaders.ICustomTabsCallback(header) != 1) {
                clearPlainCustomRequestHeaders.skipField(parcel, header);
            } else {
                bundle = clearPlainCustomRequestHeaders.readBundle(parcel, header);
            }
        }
        clearPlainCustomRequestHeaders.ensureAtEnd(parcel, end);
        return new hasBackgroundColorHex(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new hasBackgroundColorHex[i];
    }
}
