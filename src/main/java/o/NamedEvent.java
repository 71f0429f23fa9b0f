/*
 * Immutable parcelable event made of a name, a params bundle, an origin and a timestamp.
 * writeToParcel stores these as fields 2 to 5, the ids that NamedEventCreator reads back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedEvent extends clearInitializationVector {
    public static final Parcelable.Creator<NamedEvent> CREATOR = new NamedEventCreator();
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long timestamp;

    @Override
    public final String toString() {
        // The timestamp is left out of this text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + this.params;
    }

    /**
     * Keeps the source's name, params and origin and replaces only the timestamp; params refers to
     * the same BundleWrapper object.
     */
    NamedEvent(NamedEvent namedEvent, long timestamp) {
        MoveMutationKtDslCompanion.ICustomTabsCallback(namedEvent);
        this.name = namedEvent.name;
        this.params = namedEvent.params;
        this.origin = namedEvent.origin;
        this.timestamp = timestamp;
    }

    public NamedEvent(String name, BundleWrapper params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int requestUtf81 = clearEncyptionPublicKeyId.beginObjectHeader(out);
        clearEncyptionPublicKeyId.writeString(out, 2, this.name, false);
        // The params are written as a nested parcelable, with the caller's flags passed through.
        clearEncyptionPublicKeyId.writeParcelable(out, 3, this.params, flags, false);
        clearEncyptionPublicKeyId.writeString(out, 4, this.origin, false);
        clearEncyptionPublicKeyId.writeLong(out, 5, this.timestamp);
        clearEncyptionPublicKeyId.finishObjectHeader(out, requestUtf81);
    }
}
