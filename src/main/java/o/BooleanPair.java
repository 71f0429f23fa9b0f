/*
 * Wraps two boolean flags as a Parcelable. Each flag is written as one byte, 1 for true and 0 for
 * false, and read back in the same order, so the write and read sequences must stay in step.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

class BooleanPair implements Parcelable {
    public static final Creator<BooleanPair> CREATOR = new Creator<BooleanPair>() {
        public final BooleanPair createFromParcel(Parcel parcel) {
            return new BooleanPair(parcel);
        }

        public final BooleanPair[] newArray(int i) {
            return new BooleanPair[i];
        }
    };
    boolean first;
    boolean second;

    BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Any non-zero byte reads as true; the first byte fills first and the second fills second.
     */
    BooleanPair(Parcel parcel) {
        this.first = parcel.readByte() != 0;
        this.second = parcel.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.first ? 1 : 0));
        parcel.writeByte((byte) (this.second ? 1 : 0));
    }
}
