/*
 * Rebuilds a FlagsResult from a parcel by walking its fields until the end offset given in the
 * object header. Field 1 is read as a Status and field 2 as a BoolFlags, so the pair comes back
 * together in a single result object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class BlurParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute data position where this object's fields stop, which
        // bounds the loop below.
        int end = ParcelReader.readObjectHeader(parcel);
        Status status = null;
        BoolFlags boolFlags = null;
        // Fields can arrive in any order; if an id repeats, the later value replaces the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId == 1) {
                status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                boolFlags = ParcelReader.readParcelable(parcel, header, BoolFlags.CREATOR);
            }
        }
        // This check runs after the loop and confirms that reading stopped exactly at the object's
        // end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagsResult(status, boolFlags);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagsResult[i];
    }
}
