/*
 * Rebuilds a setCollapsedTitleTypeface from a parcel by walking field headers until the end
 * position read first, decoding each field by its id. Ids 1, 5 and 7 are strings; ids 2, 3 and 4
 * are nested parcelables read with their own CREATORs; ids 6 and 8 are bundles. Any other id is
 * skipped, so an absent field stays null. The constructor takes the values in id order.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MultiFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = clearPlainCustomRequestHeaders.agx_(parcel);
        String str = null;
        isTitleEnabled enabled = null;
        com.google.android.gms.identity.intents.model.UserAddress userAddress = null;
        setExpandedTitleMargin margin = null;
        String str2 = null;
        Bundle bundle = null;
        String str3 = null;
        Bundle bundle2 = null;
        // Each branch reads from the parcel, moving dataPosition forward, and the loop stops once
        // it reaches end.
        while (parcel.dataPosition() < end) {
            int header = clearPlainCustomRequestHeaders.agq_(parcel);
            // The id is extracted from the header, and the full header is passed to the reader so
            // it can consume that field.
            switch (clearPlainCustomRequestHeaders.ICustomTabsCallback(header)) {
                case 1:
                    str = clearPlainCustomRequestHeaders.agd_(parcel, header);
                    break;
                case 2:
                    enabled = (isTitleEnabled) clearPlainCustomRequestHeaders.agc_(parcel, header, isTitleEnabled.CREATOR);
                    break;
                case 3:
                    userAddress = (com.google.android.gms.identity.intents.model.UserAddress) clearPlainCustomRequestHeaders.agc_(parcel, header, com.google.android.gms.identity.intents.model.UserAddress.CREATOR);
                    break;
                case 4:
                    margin = (setExpandedTitleMargin) clearPlainCustomRequestHeaders.agc_(parcel, header, setExpandedTitleMargin.CREATOR);
                    break;
                case 5:
                    str2 = clearPlainCustomRequestHeaders.agd_(parcel, header);
                    break;
                case 6:
                    bundle = clearPlainCustomRequestHeaders.afY_(parcel, header);
                    break;
                case 7:
                    str3 = clearPlainCustomRequestHeaders.agd_(parcel, header);
                    break;
                case 8:
                    bundle2 = clearPlainCustomRequestHeaders.afY_(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    clearPlainCustomRequestHeaders.agw_(parcel, header);
                    break;
            }
        }
        // Called with the end position after every field has been consumed.
        clearPlainCustomRequestHeaders.agi_(parcel, end);
        return new setCollapsedTitleTypeface(str, enabled, userAddress, margin, str2, bundle, str3, bundle2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setCollapsedTitleTypeface[i];
    }
}
