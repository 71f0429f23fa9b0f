/*
 * Rebuilds an AccountRequest from a parcel laid out as tagged fields. It reads an object header
 * giving the end position, then reads field headers until it reaches that end, choosing by field
 * id: 1 is the version, 2 the Account, 3 the id and 4 the GoogleSignInAccount. Any other id is
 * skipped. Fields that never appear keep their defaults of zero or null, and newArray supplies
 * typed arrays when a parcel holds several requests.
 */
package app;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the parcel data position where this object's payload stops, so the loop below
        // reads only this object's fields.
        final int end = ParcelReader.readObjectHeader(parcel);
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int version = 0;
        int id = 0;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            final int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown field ids are stepped over using the length held in their
                            // header, so they do not stop the rest of the object from being read.
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            signInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    }
                    else {
                        id = ParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                }
            }
            else {
                version = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes its values in a different order from the field ids: version,
        // account, id, then sign-in account.
        return new AccountRequest(version, account, id, signInAccount);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AccountRequest[n];
    }
}
