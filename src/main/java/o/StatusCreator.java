/*
 * Parcelable creator that rebuilds a StatusHolder: after validating the object header it reads
 * field headers up to the end position, decodes field 1 as a Status through Status.CREATOR, skips
 * every other field, and then passes the end position to ParcelReader.ensureAtEnd.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and a repeated field 1 keeps only the last value
        // read.
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusHolder(status);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StatusHolder[i];
    }
}
