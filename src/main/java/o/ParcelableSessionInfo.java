/*
 * Parcelable value holding a version code, an optional IBinder callback, a getEvents value and two
 * flags, with CREATOR used to rebuild it. equals compares the events and the interfaces wrapped
 * around the binders. writeToParcel writes each field under ids 1 to 5, between an opening call
 * and a closing call.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionInfo extends clearInitializationVector {
    public static final Parcelable.Creator<ParcelableSessionInfo> CREATOR = new ParcelableSessionInfoCreator();
    final IBinder callback;
    private final getEvents events;
    private final boolean isPrimary;
    private final boolean isSecondary;
    final int versionCode;

    ParcelableSessionInfo(int versionCode, IBinder callback, getEvents events, boolean isPrimary, boolean isSecondary) {
        this.versionCode = versionCode;
        this.callback = callback;
        this.events = events;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableSessionInfo)) {
            return false;
        }
        ParcelableSessionInfo parcelableSessionInfo = (ParcelableSessionInfo) obj;
        // versionCode, isPrimary and isSecondary take no part in equality, and events must be
        // non-null here.
        return this.events.equals(parcelableSessionInfo.events) && MoveMutationKtKt.onActivityLayout(callbackInterface(), parcelableSessionInfo.callbackInterface());
    }

    /**
     * Returns null when no binder was given; otherwise it wraps the binder through afR_ on each
     * call.
     */
    public final MoveMutationKt callbackInterface() {
        IBinder iBinder = this.callback;
        if (iBinder == null) {
            return null;
        }
        return MoveMutationKt.extraCallbackWithResult.afR_(iBinder);
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to agB_ after the last field, so these two calls
        // bracket all field writes.
        int headerStart = clearEncyptionPublicKeyId.agA_(parcel);
        clearEncyptionPublicKeyId.agJ_(parcel, 1, this.versionCode);
        clearEncyptionPublicKeyId.agI_(parcel, 2, this.callback, false);
        clearEncyptionPublicKeyId.agO_(parcel, 3, this.events, flags, false);
        clearEncyptionPublicKeyId.agC_(parcel, 4, this.isPrimary);
        clearEncyptionPublicKeyId.agC_(parcel, 5, this.isSecondary);
        clearEncyptionPublicKeyId.agB_(parcel, headerStart);
    }

    public final getEvents events() {
        return this.events;
    }
}
