/*
 * Rebuilds a QualitySettingsAppliedKtDsl from a Parcel laid out as header-prefixed fields.
 * validateHeader yields the end offset, and the loop reads one field header at a time, dispatching
 * on its id to fill a string, a binder and four booleans. Any field missing from the parcel keeps
 * its null or false default, and ids the loop does not recognise are skipped instead of failing.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class QualitySettingsAppliedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String text = null;
        IBinder binder = null;
        boolean field2 = false;
        boolean field3 = false;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = ParcelReader.readString(parcel, header);
            } else if (fieldId == 2) {
                field2 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                field3 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                binder = ParcelReader.readBinder(parcel, header);
            } else if (fieldId == 5) {
                field5 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                ParcelReader.skipField(parcel, header);
            } else {
                field6 = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Runs once the loop ends, so the reader's position is checked against the end offset
        // before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order: the binder (id 4) comes fourth, after the id 2
        // and id 3 booleans.
        return new QualitySettingsAppliedKtDsl(text, field2, field3, binder, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QualitySettingsAppliedKtDsl[size];
    }
}
