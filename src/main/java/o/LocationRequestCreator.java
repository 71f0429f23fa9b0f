/*
 * Rebuilds a LocationRequest from a parcel. Each tagged field read before the object's end
 * overwrites its default, and unknown ids are skipped. The collected values are then passed to the
 * LocationRequest constructor in its own argument order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/** Creates location requests from parcels. */
public final class LocationRequestCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectStart(parcel);
        // Defaults apply to any field missing from the parcel; expiration and max wait default to
        // Long.MAX_VALUE, numUpdates to Integer.MAX_VALUE and maxAge to -1.
        int priority = 102;
        long interval = 3600000L;
        long minInterval = 600000L;
        boolean waitForAccurateLocation = false;
        long expirationTime = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float minDisplacement = 0F;
        long durationMillis = 0L;
        long maxWaitTime = Long.MAX_VALUE;
        int granularity = 0;
        int flags = 0;
        boolean exemptFromRateLimit = false;
        long maxAge = -1L;
        // workSource starts as a fresh empty WorkSource, so it is non-null unless id 17's read
        // yields null; clientIdentity stays null unless id 17 is present.
        WorkSource workSource = new WorkSource();
        ClientIdentity clientIdentity = null;
        // The loop runs only while the read position is before end; a field appearing twice keeps
        // the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 4 and 14 have no case, so like any other unlisted id they reach the default
            // branch and are skipped.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    minInterval = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    numUpdates = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    minDisplacement = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    durationMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    maxWaitTime = ParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    maxAge = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    granularity = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    flags = ParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    exemptFromRateLimit = ParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    workSource = ParcelReader.readParcelable(
                        parcel,
                        header,
                        WorkSource.CREATOR
                    );
                    break;
                case 17:
                    clientIdentity = ParcelReader.readParcelable(
                        parcel,
                        header,
                        ClientIdentity.CREATOR
                    );
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Closes the object at the end position returned by readObjectStart.
        ParcelReader.finishObject(parcel, end);
        // The constructor order is not the id order. durationMillis (id 8) comes fourth, before
        // expirationTime (id 5) and maxWaitTime (id 10). waitForAccurateLocation (id 9) follows
        // minDisplacement, and maxAge, granularity and flags come after it.
        return new com.google.android.gms.location.LocationRequest(
            priority,
            interval,
            minInterval,
            durationMillis,
            expirationTime,
            maxWaitTime,
            numUpdates,
            minDisplacement,
            waitForAccurateLocation,
            maxAge,
            granularity,
            flags,
            exemptFromRateLimit,
            workSource,
            clientIdentity
        );
    }

    @Override
    public Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationRequest[size];
    }

}
