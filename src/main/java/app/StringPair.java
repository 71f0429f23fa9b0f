/*
 * Writes two strings into a Parcel as one length-prefixed object under field ids 2 and 3, patching
 * the length after both are written.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
    private String first;
    private String second;

    StringPair() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        ParcelWriter.writeString(parcel, 2, this.first, false);
        ParcelWriter.writeString(parcel, 3, this.second, false);
        int dataPosition2 = parcel.dataPosition();
        // Steps back over the 4-byte placeholder and stores the byte span of both strings; moving
        // to dataPosition2 afterwards keeps later writes from overwriting them.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }

    public StringPair(java.lang.String first, String second) {
        this.first = first;
        this.second = second;
    }
}
