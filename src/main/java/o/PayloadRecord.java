/*
 * Parcelable record of a name, a count and a timestamp, written through ParcelWriter and read back
 * by the creator held in CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadRecord extends ParcelableBase {
    public static final Parcelable.Creator<PayloadRecord> CREATOR = new PayloadRecordCreator();
    public final String name;
    public final int count;
    public final long timestamp;

    PayloadRecord(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This header position must reach finishObjectHeader after all fields are written. Each
        // value is tagged with field number 1 to 3.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        ParcelWriter.writeInt(parcel, 3, this.count);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
