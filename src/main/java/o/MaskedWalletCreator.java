/*
 * Parcelable creator that rebuilds a MaskedWallet from a parcel written as tagged fields.
 * createFromParcel reads an object header that gives the end position, then reads one field header
 * at a time. The field id picks the reader, and each value lands in a local; unknown ids are
 * skipped and fields that never appear stay null. After the loop the end position goes to
 * finishObjectHeader, and the eleven locals are passed to the MaskedWallet constructor in id order
 * 2 to 12.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.MaskedWallet;

public final class MaskedWalletCreator implements Parcelable.Creator {
    /**
     * Allocates a MaskedWallet array typed as Object[], as the raw Creator interface requires.
     */
    public final Object[] newArray(int i) {
        return new MaskedWallet[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int header;
        // The returned value is the position where this object's data ends; the loop reads until
        // dataPosition reaches it.
        int end = ParcelReader.readHeader(parcel);
        String string1 = null;
        String string2 = null;
        String[] strings = null;
        String string3 = null;
        WalletProxyCard proxyCard1 = null;
        WalletProxyCard proxyCard2 = null;
        WalletInstrumentInfo[] instrumentInfos = null;
        WalletLoyaltyObject[] loyaltyObjects = null;
        UserAddress address1 = null;
        UserAddress address2 = null;
        WalletOfferObject[] offerObjects = null;
        while (parcel.dataPosition() < end) {
            // The same header value goes to getFieldId to choose the case and then to the reader
            // that consumes the field.
            header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    string1 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    strings = ParcelReader.readStringArray(parcel, header);
                    break;
                case 5:
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    // Ids 6 and 7 both hold WalletProxyCard values, and ids 10 and 11 both hold
                    // UserAddress values. Only the id tells them apart and fixes their constructor
                    // position.
                    proxyCard1 = ParcelReader.readParcelable(parcel, header, WalletProxyCard.CREATOR);
                    break;
                case 7:
                    proxyCard2 = ParcelReader.readParcelable(parcel, header, WalletProxyCard.CREATOR);
                    break;
                case 8:
                    instrumentInfos = ParcelReader.readParcelableArray(parcel, header, WalletInstrumentInfo.CREATOR);
                    break;
                case 9:
                    loyaltyObjects = ParcelReader.readParcelableArray(parcel, header, WalletLoyaltyObject.CREATOR);
                    break;
                case 10:
                    address1 = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 11:
                    address2 = ParcelReader.readParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 12:
                    offerObjects = ParcelReader.readParcelableArray(parcel, header, WalletOfferObject.CREATOR);
                    break;
                default:
                    // Unknown ids, including 1, are skipped so that fields this creator does not
                    // read do not stop the loop.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        return new MaskedWallet(string1, string2, strings, string3, proxyCard1, proxyCard2, instrumentInfos, loyaltyObjects, address1, address2, offerObjects);
    }
}
