/*
 * Parcelable wrapper around a single Status, written as field 1 of a headed parcel object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

// Parcelable result carrying a status.
public final class StatusResult extends ParcelableBase implements HasStatus {
    /**
     * Shared instance wrapping the Status.ICustomTabsCallback constant.
     */
    public static final StatusResult EMPTY = new StatusResult(Status.ICustomTabsCallback);
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        // The start position returned by the begin call lets finishObjectHeader complete the
        // header once the field is written.
        ParcelWriter.writeParcelable(dest, 1, status, flags, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
