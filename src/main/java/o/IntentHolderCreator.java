/*
 * Rebuilds an IntentHolder from a parcel by scanning numbered fields up to the end offset given by
 * the object header. Field 1 is read as a PendingIntent and every other field is skipped.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // Stays null when the parcel holds no field 1, and the holder is then built with null.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(readFieldHeader)) {
                case 1:
                    pendingIntent = ParcelReader.readParcelable(parcel, readFieldHeader, PendingIntent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new IntentHolder(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentHolder[i];
    }
}
