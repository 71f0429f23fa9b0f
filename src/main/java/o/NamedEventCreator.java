/*
 * Rebuilds a NamedEvent from a parcel. It reads field headers until the parcel position reaches
 * the object's end, and it stores each field by its id, 2 to 5, matching NamedEvent.writeToParcel.
 * Fields that are absent stay null, or 0 for the timestamp.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        long timestamp = 0;
        String origin = null;
        BundleWrapper bundleWrapper = null;
        // The returned value is the end position of this object's data and bounds the loop below.
        int requestUtf8 = clearPlainCustomRequestHeaders.validateObjectHeader(parcel);
        while (parcel.dataPosition() < requestUtf8) {
            int header = clearPlainCustomRequestHeaders.readHeader(parcel);
            // Each header carries the field id chosen for that value in NamedEvent.writeToParcel.
            switch (clearPlainCustomRequestHeaders.ICustomTabsCallback(header)) {
                case 2:
                    name = clearPlainCustomRequestHeaders.createString(parcel, header);
                    break;
                case 3:
                    bundleWrapper = clearPlainCustomRequestHeaders.createParcelable(parcel, header, BundleWrapper.CREATOR);
                    break;
                case 4:
                    origin = clearPlainCustomRequestHeaders.createString(parcel, header);
                    break;
                case 5:
                    timestamp = clearPlainCustomRequestHeaders.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over, so a parcel with extra fields is still read.
                    clearPlainCustomRequestHeaders.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        clearPlainCustomRequestHeaders.ensureAtEnd(parcel, requestUtf8);
        return new NamedEvent(name, bundleWrapper, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedEvent[i];
    }
}
