/*
 * Rebuilds a LocationAvailability from a parcel by reading tagged fields until the object's end
 * position, keeping defaults for any field that never appears.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates location availabilities from parcels. */
public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the loop below.
        int end = ParcelReader.readObjectStart(parcel);
        // Defaults used when a field id is absent: cell and wifi status 1, elapsed time 0,
        // interval 1000, no statuses, building flag false.
        boolean isBuildingAvailable = false;
        int cellStatus = 1;
        int wifiStatus = 1;
        long elapsedRealtimeNs = 0L;
        int updateInterval = 1000;
        LocationStatus[] statuses = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    cellStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    wifiStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    elapsedRealtimeNs = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    updateInterval = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    statuses = ParcelReader.readTypedArray(
                        parcel,
                        header,
                        LocationStatus.CREATOR
                    );
                    break;
                case 6:
                    isBuildingAvailable = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped using their header, so the loop still advances to the
                // next field.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObject(parcel, end);
        // The argument order differs from the field ids: updateInterval (id 4) comes first, then
        // ids 1, 2, 3, 5 and 6.
        return new com.google.android.gms.location.LocationAvailability(
            updateInterval,
            cellStatus,
            wifiStatus,
            elapsedRealtimeNs,
            statuses,
            isBuildingAvailable
        );
    }

    @Override
    public Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationAvailability[size];
    }

}
