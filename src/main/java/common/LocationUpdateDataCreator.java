/*
 * Rebuilds LocationUpdateData from a Parcel by reading id-tagged fields until the end offset taken
 * from the object header. Fields may come in any order. Each read overwrites its local, so a
 * repeated id keeps its last value, and unknown ids are skipped. Absent fields stay null, except
 * the operation, which defaults to 1.
 */
package common;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        LocationRequestParams locationRequestParams = null;
        // Operation used when field 1 is absent.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    locationRequestParams = (LocationRequestParams) ParcelReader.createParcelable(parcel, header, LocationRequestParams.CREATOR);
                    break;
                case 3:
                    // Field 3 is the listener binder and goes in as the constructor's third
                    // argument; field 6, read into iBinder, becomes the fused callback.
                    iBinder3 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    iBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 8:
                    str = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the recorded end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationUpdateData(i, locationRequestParams, iBinder3, iBinder2, pendingIntent, iBinder, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives an array of i null slots, as the Parcelable.Creator contract requires.
        return new LocationUpdateData[i];
    }
}
