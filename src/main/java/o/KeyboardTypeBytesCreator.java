/*
 * Rebuilds a KeyboardTypeBytes from a Parcel written as a tagged-field object. It first validates
 * the object header to learn where the object ends. It then reads one header at a time and routes
 * each field id to the matching reader. Finally it checks that reading stopped exactly at the end
 * before calling the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyboardTypeBytesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each field starts at null, zero or false, so a field id missing from the parcel reaches
        // the constructor as that default. For example, a parcel with only id 5 yields a null
        // first string and the stored long.
        String stringField7 = null;
        LatLng latLng = null;
        RecordingVerifier verifierField12 = null;
        RecordingVerifier verifierField10 = null;
        RecordingVerifier verifierField8 = null;
        String stringField3 = null;
        String stringField2 = null;
        long longField11 = 0;
        long longField5 = 0;
        long longField9 = 0;
        boolean booleanField6 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The header encodes both the field id and its size. The size is why each reader and
            // the skip call take the header.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    stringField2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    latLng = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    longField5 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    booleanField6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    verifierField8 = ParcelReader.createParcelable(parcel, header, RecordingVerifier.CREATOR);
                    break;
                case 9:
                    longField9 = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    verifierField10 = ParcelReader.createParcelable(parcel, header, RecordingVerifier.CREATOR);
                    break;
                case 11:
                    longField11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    verifierField12 = ParcelReader.createParcelable(parcel, header, RecordingVerifier.CREATOR);
                    break;
                // Unknown ids are skipped by their encoded size, so parcels with extra fields
                // still parse.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the last field ended exactly at the bound read earlier.
        ParcelReader.ensureAtEnd(parcel, end);
        return new KeyboardTypeBytes(stringField2, stringField3, latLng, longField5, booleanField6, stringField7, verifierField8, longField9, verifierField10, longField11, verifierField12);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new KeyboardTypeBytes[i];
    }
}
