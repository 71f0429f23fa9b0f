package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result made of a version, a status code and an optional intent.
 */
public final class StatusIntentResult extends AbstractSafeParcelable implements Result {
    /**
     * Unparcelling goes through this creator, which has to read the same field numbers that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<StatusIntentResult> CREATOR = new StatusIntentResultCreator();
    final int version;
    private int statusCode;
    private Intent intent;

    /**
     * The default is version 2 and status code 0, so getStatus takes its first branch, with no
     * intent.
     */
    public StatusIntentResult() {
        this(2, 0, null);
    }

    /**
     * Maps a status code of 0 to one status and any other code to another.
     */
    @Override
    public final Status getStatus() {
        if (this.statusCode == 0) {
            return Status.ICustomTabsCallback;
        } else {
            return Status.onActivityResized;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int cr) {
        int version = this.version;
        // Every field write must sit between this header and finishObjectHeader, which closes it
        // after the last field.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, cr, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    StatusIntentResult(int version, int statusCode, Intent intent) {
        this.version = version;
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
