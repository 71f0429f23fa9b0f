/*
 * Holds a named event with its origin, parameter Bundle and timestamp, and converts to and from
 * EventParcel; the constructor replaces a null bundle with an empty one, so params starts
 * non-null.
 */
package o;

import android.os.Bundle;

public final class EventKey {
    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public final EventParcel toParcel() {
        // Because params is copied into a new Bundle, adding or removing keys on this key's bundle
        // later does not change the parcel.
        return new EventParcel(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    public static EventKey fromParcel(EventParcel eventParcel) {
        return new EventKey(eventParcel.name, eventParcel.origin, eventParcel.params.toBundle(), eventParcel.timestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }

    public EventKey(String str, String str2, Bundle bundle, long j) {
        this.name = str;
        this.origin = str2;
        this.params = bundle == null ? new Bundle() : bundle;
        this.timestamp = j;
    }
}
