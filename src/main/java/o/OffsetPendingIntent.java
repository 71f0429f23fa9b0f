/*
 * Parcelable wrapper for a single PendingIntent, written as field 1 between beginObjectHeader and
 * finishObjectHeader; CREATOR rebuilds it through OffsetXCreator.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class OffsetPendingIntent extends ParcelBase {
    final PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // The write flags from writeToParcel are passed through unchanged, and field id 1 is the
        // id a reader must match.
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, n, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public OffsetPendingIntent(final PendingIntent pendingIntent) {
        super();
        this.pendingIntent = pendingIntent;
    }

    public static final Parcelable.Creator<OffsetPendingIntent> CREATOR = new OffsetXCreator();
}
