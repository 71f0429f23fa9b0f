/*
 * Rebuilds a UserAddress from a parcel that stores its fields as a block of headers, each tagged
 * with a field ID. createFromParcel reads headers until the block end and fills locals by ID. It
 * then checks the end position and passes the locals to the constructor in ID order; newArray
 * sizes typed arrays for the same type.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readBlockEnd = ParcelReader.readBlockEnd(parcel);
        // Fields absent from the parcel keep these defaults, null for strings and false for ID 14.
        String field2 = null;
        boolean field14 = false;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field15 = null;
        String field16 = null;
        while (parcel.dataPosition() < readBlockEnd) {
            int readHeader = ParcelReader.readHeader(parcel);
            // IDs 2 to 13, 15 and 16 are strings and 14 is a boolean; an ID repeated in the parcel
            // overwrites the earlier read, so the last one wins.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    field2 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 9:
                    field9 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 10:
                    field10 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 11:
                    field11 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 12:
                    field12 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 13:
                    field13 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 14:
                    field14 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 15:
                    field15 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 16:
                    field16 = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    // Any ID not listed, including 1 and IDs above 16, goes to skipUnknownField
                    // instead of being stored.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Runs after the loop exits, checking the parcel position against readBlockEnd.
        ParcelReader.checkBlockEnd(parcel, readBlockEnd);
        // field14 is declared second but is passed thirteenth, matching its ID order.
        return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots typed as UserAddress; a negative i throws
        // NegativeArraySizeException.
        return new UserAddress[i];
    }
}
