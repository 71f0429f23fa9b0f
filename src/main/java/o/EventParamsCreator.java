/*
 * Rebuilds an EventParams from a Parcel written by EventParams.writeToParcel. It reads the object
 * header, then reads field headers until the parcel position reaches the end value from the
 * header. Each known id from 1 to 8 is stored in a local and unknown ids are skipped, so fields
 * may come in any order and missing ones keep their defaults.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = ParcelReader.readHeader(parcel);

        // Defaults for ids that never appear: zero times, false for enabled, and null strings and
        // bundle.
        long timestamp = 0;
        long elapsedRealtime = 0;
        boolean enabled = false;
        String origin = null;
        String name = null;
        String appId = null;
        Bundle params = null;
        String tag = null;

        while (parcel.dataPosition() < length) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    elapsedRealtime = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    appId = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    params = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    tag = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so data written with extra
                    // fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Runs after the loop with the same end value the loop compared against.
        ParcelReader.finishHeader(parcel, length);
        return new EventParams(timestamp, elapsedRealtime, enabled,
                origin, name, appId, params, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed EventParams array so Parcelable array reads get the right element type.
        return new EventParams[size];
    }
}
