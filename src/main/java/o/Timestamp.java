/*
 * A Parcelable threshold that holds one long. isReached reports whether a given value has reached
 * that long. Its parcel form is just that long, written and read back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Timestamp implements ErrorState.Threshold {
    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            // Reads the single long written by writeToParcel; the byte argument only selects this
            // constructor and is ignored.
            return new Timestamp(parcel.readLong(), (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new Timestamp[i];
        }
    };
    private final long value;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }

    Timestamp(long j, byte b) {
        this(j);
    }

    Timestamp(long j) {
        this.value = j;
    }

    @Override // o.ErrorState.Threshold
    public final boolean isReached(long j) {
        // The comparison is inclusive: with value 1000, isReached(999) is false and
        // isReached(1000) is true.
        return j >= this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timestamp)) {
            return false;
        }
        return this.value == ((Timestamp) obj).value;
    }

    @Override
    public int hashCode() {
        // Hashes only the long, matching equals, so equal timestamps hash alike.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }
}
