/*
 * Rebuilds a PushMessage from a parcel. It reads fields up to the end offset taken from the header
 * and keeps only the bundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class AdditionalThreeDSecureInfoCompanion implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id. For example, a
            // header of 0x00040002 gives id 2.
            int fieldId = (char) header;
            // Field 2 holds the bundle; any other field is skipped.
            if (fieldId == 2) {
                bundle = ParcelReader.readBundle(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new PushMessage(bundle);
    }

    @Override
    public Object[] newArray(int i) {
        return new PushMessage[i];
    }
}
