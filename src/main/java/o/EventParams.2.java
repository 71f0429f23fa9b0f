/*
 * Carries one event's fields as an immutable value that crosses a Parcel. writeToParcel writes
 * each field under a fixed id from 1 to 8 between a header and its finish call, and
 * EventParamsCreator reads the same ids back. The ids form the format on both sides, so an id must
 * keep its meaning in both classes.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParams extends ParcelableBase {

    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();

    public final String origin;

    public final String name;

    public final Bundle params;

    public final String appId;

    public final String tag;

    /**
     * Wall-clock time from the constructor's first argument. elapsed takes the second argument, an
     * elapsedRealtime value.
     */
    public final long timestamp;

    public final long elapsed;

    public final boolean enabled;

    public EventParams(
            long timestamp,
            long elapsedRealtime,
            boolean enabled,
            String origin,
            String name,
            String appId,
            Bundle params,
            String tag) {
        this.timestamp = timestamp;
        this.elapsed = elapsedRealtime;
        this.enabled = enabled;
        this.origin = origin;
        this.name = name;
        this.appId = appId;
        this.params = params;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader must be passed to finishObjectHeader, and every field
        // write must fall between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, this.timestamp);
        ParcelWriter.writeLong(parcel, 2, this.elapsed);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        ParcelWriter.writeString(parcel, 5, this.name, false);
        ParcelWriter.writeString(parcel, 6, this.appId, false);
        ParcelWriter.writeBundle(parcel, 7, this.params, false);
        ParcelWriter.writeString(parcel, 8, this.tag, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
