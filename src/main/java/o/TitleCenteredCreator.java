/*
 * Rebuilds setTitleCentered objects from a parcel laid out as numbered fields, and makes typed
 * arrays of them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitleCenteredCreator implements Parcelable.Creator {
    @Override 
    public final Object[] newArray(int i) {
        return new setTitleCentered[i];
    }

    @Override 
    public final Object createFromParcel(Parcel parcel) {
        // The result is the parcel position the field loop reads up to.
        int agx_ = clearPlainCustomRequestHeaders.agx_(parcel);
        String str = null;
        String str2 = null;
        // A field absent from the parcel keeps its default here: null for the strings and zero for
        // the ints.
        int i = 0;
        int i2 = 0;
        // Fields 2 and 3 are strings, 4 and 5 are ints; others are skipped
        while (parcel.dataPosition() < agx_) {
            // Each field starts with a header, and ICustomTabsCallback extracts the field number
            // from it.
            int agq_ = clearPlainCustomRequestHeaders.agq_(parcel);
            int fieldId = clearPlainCustomRequestHeaders.ICustomTabsCallback(agq_);
            if (fieldId == 2) {
                str = clearPlainCustomRequestHeaders.agd_(parcel, agq_);
            } else if (fieldId == 3) {
                str2 = clearPlainCustomRequestHeaders.agd_(parcel, agq_);
            } else if (fieldId == 4) {
                i = clearPlainCustomRequestHeaders.ags_(parcel, agq_);
            } else if (fieldId != 5) {
                // Unrecognised field numbers are skipped, so a parcel with extra fields still
                // reads.
                clearPlainCustomRequestHeaders.agw_(parcel, agq_);
            } else {
                i2 = clearPlainCustomRequestHeaders.ags_(parcel, agq_);
            }
        }
        // Called after the loop with the same end position that bounded it.
        clearPlainCustomRequestHeaders.agi_(parcel, agx_);
        return new setTitleCentered(str, str2, i, i2);
    }
}
