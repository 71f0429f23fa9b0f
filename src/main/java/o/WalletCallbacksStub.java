/*
 * Turns incoming binder transactions into typed wallet callbacks. The constructor hands the
 * interface descriptor to BinderBase. dispatchTransaction switches on the transaction code and
 * reads that code's arguments from the incoming Parcel in a fixed order. It calls
 * ParcelHelper.finishParcel after the last read, and for codes 1, 2, 3, 4, 9, 14 and 19 it passes
 * the values to the matching handler method. Every listed code returns true, and any other code
 * returns false without reading.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

public abstract class WalletCallbacksStub extends BinderBase implements WalletCallbacks {
    public WalletCallbacksStub() {
        super("com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    // Reads the arguments of each callback code; some codes are read but not forwarded.
    @Override
    protected final boolean dispatchTransaction(int calledHash, Parcel callerParcel, Parcel parcel, int i) {
        switch (calledHash) {
            // Code 1 reads an int, a MaskedWallet and a Bundle, in that order. Parcel reads are
            // sequential, so the order must match how the sender wrote them, or later values come
            // out wrong.
            case 1: {
                int readInt = callerParcel.readInt();
                MaskedWallet maskedWallet = (MaskedWallet) ParcelHelper.readParcelable(callerParcel, MaskedWallet.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                // Every case calls finishParcel after its final read and before any handler runs,
                // so a handler gets only fully read arguments.
                ParcelHelper.finishParcel(callerParcel);
                onMaskedWalletLoaded(readInt, maskedWallet, bundle);
                break;
            }
            // Same layout as code 1, with a FullWallet in the middle slot.
            case 2: {
                int readInt = callerParcel.readInt();
                FullWallet fullWallet = (FullWallet) ParcelHelper.readParcelable(callerParcel, FullWallet.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                onFullWalletLoaded(readInt, fullWallet, bundle);
                break;
            }
            // The middle value is a boolean read through ParcelHelper.readBoolean rather than a
            // Parcelable.
            case 3: {
                int readInt = callerParcel.readInt();
                boolean flag = ParcelHelper.readBoolean(callerParcel);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                onFlagResult(readInt, flag, bundle);
                break;
            }
            // Only an int and a Bundle, the shortest layout among the codes that lead with an int.
            case 4: {
                int readInt = callerParcel.readInt();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                onBundleResult(readInt, bundle);
                break;
            }
            // Same layout as code 3. The values are read and thrown away, and the reads still move
            // the parcel past them before finishParcel.
            case 6: {
                callerParcel.readInt();
                ParcelHelper.readBoolean(callerParcel);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // Codes 7 to 17, 19 and 20 lead with a Status rather than an int; code 7 follows it
            // with a Detail and the Bundle.
            case 7: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Detail detail = (Detail) ParcelHelper.readParcelable(callerParcel, Detail.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // Codes 8, 11 and 13 share this two-value layout: a Status, then a Bundle.
            case 8: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // The only Status-led code with a boolean in the middle. It is one of three Status-led
            // codes that are forwarded, along with 14 and 19.
            case 9: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                boolean flag = ParcelHelper.readBoolean(callerParcel);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                onStatusWithFlag(status, flag, bundle);
                break;
            }
            // Codes 10, 12, 15, 16, 17 and 20 follow the Status, middle Parcelable, Bundle pattern
            // and forward nothing; only the middle type differs.
            case 10: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Extra extra = (Extra) ParcelHelper.readParcelable(callerParcel, Extra.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            case 11: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            case 12: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Mode mode = (Mode) ParcelHelper.readParcelable(callerParcel, Mode.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            case 13: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // Typeface here resolves to the class in this package, since no other Typeface is
            // imported, and it is read with that class's CREATOR.
            case 14: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Typeface typeface = (Typeface) ParcelHelper.readParcelable(callerParcel, Typeface.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                onStatusWithTypeface(status, typeface, bundle);
                break;
            }
            case 15: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Payload payload = (Payload) ParcelHelper.readParcelable(callerParcel, Payload.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            case 16: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Radius radius = (Radius) ParcelHelper.readParcelable(callerParcel, Radius.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            case 17: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                Info info = (Info) ParcelHelper.readParcelable(callerParcel, Info.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // Same layout as code 4, read and thrown away.
            case 18: {
                callerParcel.readInt();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // The last forwarded code; code 20 below has the same shape but forwards nothing.
            case 19: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                TextSize textSize = (TextSize) ParcelHelper.readParcelable(callerParcel, TextSize.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                onStatusWithSize(status, textSize, bundle);
                break;
            }
            case 20: {
                Status status = (Status) ParcelHelper.readParcelable(callerParcel, Status.CREATOR);
                TextColor textColor = (TextColor) ParcelHelper.readParcelable(callerParcel, TextColor.CREATOR);
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(callerParcel, Bundle.CREATOR);
                ParcelHelper.finishParcel(callerParcel);
                break;
            }
            // Code 5 has no case, so it lands here along with zero, negative codes and anything
            // above 20; nothing is read from the parcel.
            default:
                return false;
        }
        // Every case above reaches this after its reads, marking the transaction as handled.
        return true;
    }
}
