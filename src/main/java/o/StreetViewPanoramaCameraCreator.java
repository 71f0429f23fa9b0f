/*
 * Rebuilds a StreetViewPanoramaCamera from a safe-parcel Parcel. validateObjectHeader gives the
 * end offset, the loop reads three float fields by id up to that offset, and ensureAtEnd checks
 * the final position afterwards.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Fields may come in any order. Ids other than 2, 3 and 4 go to skipUnknownField, and a field that
        // never appears keeps 0.0f.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        f2 = SafeParcelReader.readFloat(parcel, header);
                    }
                } else {
                    f3 = SafeParcelReader.readFloat(parcel, header);
                }
            } else {
                f = SafeParcelReader.readFloat(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order, not variable order: field 2 (f), field 3 (f3), field 4
        // (f2); e.g. fields 2=1.5, 3=10 and 4=90 give (1.5, 10, 90).
        return new StreetViewPanoramaCamera(f, f3, f2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaCamera[i];
    }
}
