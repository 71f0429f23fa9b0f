/*
 * Parcelable pair of a Status and a ShadowConfig, written as fields 1 and 2 inside a hand-built
 * object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

// Parcelable result carrying a status and a shadow.
public final class StatusWithShadow extends ParcelableBase implements HasStatus {
    public static final Parcelable.Creator<StatusWithShadow> CREATOR = new StatusWithShadowCreator();

    private final Status status;
    private final ShadowConfig shadow;

    public StatusWithShadow(Status status, ShadowConfig shadow) {
        this.status = status;
        this.shadow = shadow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the constant -45243 and then a zero length placeholder; start is taken right
        // after both.
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        ParcelWriter.writeParcelable(dest, 1, getStatus(), flags, false);
        ParcelWriter.writeParcelable(dest, 2, shadow, flags, false);
        int end = dest.dataPosition();
        // Seeks back to the placeholder to store the fields' byte length, then restores the
        // position; if the fields take 40 bytes, end - start is 40.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
