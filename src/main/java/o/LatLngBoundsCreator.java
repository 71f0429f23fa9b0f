/*
 * Rebuilds LatLngBounds from a SafeParcelable parcel. It reads the object header to learn where
 * the object ends, then reads field headers in a loop, decoding field 2 as the southwest corner
 * and field 3 as the northeast corner.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        // Fields may arrive in any order; ids other than 2 and 3 are skipped by their encoded
        // length.
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    southwest = SafeParcelReader.createParcelable(parcel, fieldHeader, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = SafeParcelReader.createParcelable(parcel, fieldHeader, LatLng.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position the header gave.
        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        // A field absent from the parcel leaves its corner null, which is passed to the
        // LatLngBounds constructor as is.
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
