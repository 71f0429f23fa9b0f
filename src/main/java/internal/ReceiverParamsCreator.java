/*
 * Rebuilds ReceiverParams from a parcel written as tagged fields. It reads field headers until the
 * recorded end position and stores fields 1, 2, 3, 4 and 6 as the type, two binders, a pending
 * intent and a tag. Any other field id is skipped. Fields that never appear keep their defaults of
 * zero or null.
 */
package internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReceiverParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeaderEnd(parcel);
        PendingIntent intent = null;
        int type = 0;
        String tag = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;

        // Fields may arrive in any order; the loop stops at the end recorded in the header, so
        // data past it is not read as fields.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {

                case 1: type = ParcelFieldReader.readInt(parcel, header);
                break;

                case 2: firstBinder = ParcelFieldReader.readBinder(parcel, header);
                break;

                case 3: secondBinder = ParcelFieldReader.readBinder(parcel, header);
                break;

                case 4: intent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                break;

                case 5: default:
                ParcelFieldReader.skipField(parcel, header);
                break;

                case 6: tag = ParcelFieldReader.readString(parcel, header);

            }

        }

        ParcelFieldReader.checkEnd(parcel, end);
        return new ReceiverParams(type, firstBinder, secondBinder, intent, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so the platform can hold ReceiverParams instances.
        return new ReceiverParams[size];
    }
}
