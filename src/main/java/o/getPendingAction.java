/*
 * Parcelable creator that rebuilds an addOnOffsetChangedListener from an int in field 1 and a
 * getPlainRequestBodyAttributesMap in field 2.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getPendingAction implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new addOnOffsetChangedListener[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops; the loop reads one field header at a time
        // until dataPosition reaches it.
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        int intField = 0;
        getPlainRequestBodyAttributesMap attributes = null;
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            int fieldId = clearPlainCustomRequestHeaders.ICustomTabsCallback(header);
            if (fieldId == 1) {
                intField = clearPlainCustomRequestHeaders.ags_(parcel, header);
            } else if (fieldId != 2) {
                clearPlainCustomRequestHeaders.agw_(parcel, header);
            } else {
                attributes = clearPlainCustomRequestHeaders.agc_(parcel, header, getPlainRequestBodyAttributesMap.CREATOR);
            }
        }
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        return new addOnOffsetChangedListener(intField, attributes);
    }
}
