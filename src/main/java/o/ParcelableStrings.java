/*
 * Carries ten string fields through an Android Parcel: writeToParcel writes them in declaration
 * order, and the CREATOR rebuilds an instance through the Parcel constructor, which reads them
 * back in that same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStrings implements Parcelable
{
    public String first;
    public String second;
    public String third;
    String fourth;
    String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;

    public ParcelableStrings() {
    }

    /**
     * Reads must match the write order in writeToParcel exactly; inserting, removing or reordering
     * a field on only one side shifts every later value into the wrong field.
     */
    public ParcelableStrings(Parcel source) {
        first = source.readString();
        second = source.readString();
        third = source.readString();
        fourth = source.readString();
        fifth = source.readString();
        sixth = source.readString();
        seventh = source.readString();
        eighth = source.readString();
        ninth = source.readString();
        tenth = source.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(third);
        dest.writeString(fourth);
        dest.writeString(fifth);
        dest.writeString(sixth);
        dest.writeString(seventh);
        dest.writeString(eighth);
        dest.writeString(ninth);
        dest.writeString(tenth);
    }

    public static final Creator<ParcelableStrings> CREATOR = new Creator() {
        public ParcelableStrings createFromParcel(Parcel source) {
            return new ParcelableStrings(source);
        }

        public ParcelableStrings[] newArray(int size) {
            return new ParcelableStrings[size];
        }
    };
}
