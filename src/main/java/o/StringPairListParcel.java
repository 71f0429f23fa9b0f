/*
 * Parcelable holding two strings and a list. It is written as a length-prefixed object whose
 * fields 2 and 3 are the strings and field 4 is the list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringPairListParcel extends SafeParcelable {

    public static final Parcelable.Creator<StringPairListParcel> CREATOR = new StringPairListCreator();
    private ArrayList list;
    @Deprecated
    private String firstString;
    @Deprecated
    private String secondString;

    StringPairListParcel() {
        // The no-argument form starts with an empty list and null strings.
        this.list = new ArrayList();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a length placeholder, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the first byte after the length int, so start - 4 is where that int sits.
        int start = parcel.dataPosition();
        SafeParcelWriter.writeString(parcel, 2, this.firstString, false);
        SafeParcelWriter.writeString(parcel, 3, this.secondString, false);
        SafeParcelWriter.writeParcelableList(parcel, 4, this.list, false);
        int end = parcel.dataPosition();
        // Overwrites the placeholder with the fields' byte count; for example, fields spanning
        // positions 108 to 160 give 52. It then returns to end so that later writes follow this
        // object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    StringPairListParcel(String firstString, String secondString, ArrayList list) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.list = list;
    }
}
