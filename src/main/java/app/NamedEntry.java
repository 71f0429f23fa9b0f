/*
 * Writes a label and two nested parcelable values into a Parcel as one length-prefixed object,
 * under field ids 2, 3 and 5, with CREATOR supplying the reading side.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedEntry extends ParcelableBase {
    public static final Parcelable.Creator<NamedEntry> CREATOR = new NamedEntryCreator();
    private java.lang.String label;
    @Deprecated
    private LegacyEntryValue legacyValue;
    private EntryValue value;

    NamedEntry() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Field data starts here, right after the placeholder int.
        int dataPosition = parcel.dataPosition();
        ParcelWriter.writeString(parcel, 2, this.label, false);
        ParcelWriter.writeParcelable(parcel, 3, this.value, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, this.legacyValue, flags, false);
        int dataPosition2 = parcel.dataPosition();
        // Steps back 4 bytes onto the placeholder to store the field span, e.g. 48 when the fields
        // end 48 bytes past the start, then jumps back to the end.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }

    NamedEntry(java.lang.String label, EntryValue value, LegacyEntryValue legacyValue) {
        this.label = label;
        this.value = value;
        this.legacyValue = legacyValue;
    }
}
