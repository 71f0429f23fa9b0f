/*
 * Rebuilds IntBundleData from a Parcel laid out as a block of tagged fields: ParcelReader reads
 * the block header, giving its end position, then each field header in turn.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntBundleDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int i = 0;
        int readHeader = ParcelReader.readHeader(parcel);
        // Field 2 fills the int and field 3 the Bundle; other ids are skipped so unknown fields
        // don't break decoding, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readFieldHeader);
            if (fieldId == 2) {
                i = ParcelReader.readInt(parcel, readFieldHeader);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                bundle = ParcelReader.readBundle(parcel, readFieldHeader);
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // Fields absent from the parcel keep their defaults, 0 for the int and null for the
        // Bundle.
        return new IntBundleData(i, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with every slot null.
        return new IntBundleData[i];
    }
}
