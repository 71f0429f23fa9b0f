/*
 * Rebuilds a UserInfo from a tagged-field parcel. Ids 1 to 3 are strings, id 4 is an int and id 5
 * is a nested UserAddress. Missing fields stay null or zero, unknown ids are skipped, and reading
 * runs up to the end position taken from the object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = ParcelReader.readObjectHeader(parcel);
        String surname = null;
        String name = null;
        String phone = null;
        int something = 0;
        UserAddress address = null;
        // Field order in the parcel does not matter, and a repeated id replaces the earlier value.
        while (parcel.dataPosition() < validate) {
            int kValue = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(kValue)) {
                case 1: {
                    surname = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 2: {
                    name = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 3: {
                    phone = ParcelReader.readString(parcel, kValue);
                    break;
                }
                case 4: {
                    something = ParcelReader.readInt(parcel, kValue);
                    break;
                }
                case 5: {
                    // The nested address is read through UserAddress.CREATOR, so its inner layout
                    // is decided there, not here.
                    address = ParcelReader.readParcelable(parcel, kValue, UserAddress.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, kValue);
                    break;
                }
            }
        }
        // Confirms the read finished exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, validate);
        return new UserInfo(surname, name, phone, something, address);
    }

    @Override
    public final Object[] newArray(int len) {
        return new UserInfo[len];
    }
}
