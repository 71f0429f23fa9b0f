/*
 * Rebuilds a LatLng from a Parcel by reading tagged fields up to the end position returned by
 * ParcelReader.validateObjectHeader, then passing the collected values to the LatLng constructor.
 * Fields can arrive in any order. Any field that is absent keeps its starting value: null for the
 * object fields and 0 for i and j.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        long j = 0;
        int i = 0;
        // Each iteration reads one header and dispatches on its field id, with ids 1 to 8 each
        // filling one local.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readCode(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    j = ParcelReader.readBuffer(parcel, readHeader);
                    break;
                case 4:
                    l = ParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 5:
                    f = ParcelReader.parseTokenTree(parcel, readHeader);
                    break;
                case 6:
                    str2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    str3 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    d = ParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                default:
                    // Unrecognised field ids go to parseHydro and do not end the loop.
                    ParcelReader.parseHydro(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.sendTrack(parcel, validateObjectHeader);
        return new LatLng(i, str, j, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; its entries start as null.
        return new LatLng[i];
    }
}
