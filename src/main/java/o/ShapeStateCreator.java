/*
 * Rebuilds ShapeState objects from a Parcel region written as tagged fields, and creates typed
 * ShapeState arrays for the Parcelable.Creator contract.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShapeStateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ShapeState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginRead(parcel);
        EventsData events = null;
        StateData state = null;
        int value = 0;
        // Fields may arrive in any order, and each tag's id picks the target: 1 is the int, 2 the
        // events, 3 the state. Unknown ids are skipped, and absent fields keep 0 or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readTag(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    events = ParcelReader.readParcelable(parcel, header, EventsData.CREATOR);
                    break;
                case 3:
                    state = ParcelReader.readParcelable(parcel, header, StateData.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Closes the region that beginRead opened, using the end position it returned.
        ParcelReader.finishRead(parcel, end);
        return new ShapeState(value, events, state);
    }
}
