/*
 * Immutable value pairing an iterable of events with an optional extras byte array, with
 * content-based equality, hashing and a debug string. A nested builder collects both fields and
 * will not build until events has been set.
 */
package o;

import java.util.Arrays;

final class AppStateChangeKt extends getUnixTimestampMs {
    private final Iterable<NestmclearVisitorId> events;
    private final byte[] extras;

    /**
     * The byte parameter only picks this overload and is ignored; the builder calls this
     * constructor.
     */
    AppStateChangeKt(Iterable iterable, byte[] extras, byte unused) {
        this(iterable, extras);
    }

    private AppStateChangeKt(Iterable<NestmclearVisitorId> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override // o.getUnixTimestampMs
    public final Iterable<NestmclearVisitorId> extraCallbackWithResult() {
        return this.events;
    }

    @Override // o.getUnixTimestampMs
    public final byte[] onActivityResized() {
        return this.extras;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof getUnixTimestampMs) {
            getUnixTimestampMs other = (getUnixTimestampMs) obj;
            if (this.events.equals(other.extraCallbackWithResult())) {
                // Extras are read directly when the other object is this same class. The arrays
                // compare by content, so two null extras are equal.
                if (Arrays.equals(this.extras, other instanceof AppStateChangeKt ? ((AppStateChangeKt) other).extras : other.onActivityResized())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The events hash is mixed with 1000003, then XORed with the content hash of extras; a
        // null extras array contributes 0.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    public static final class onActivityLayout extends getUnixTimestampMs.extraCallback {
        private Iterable<NestmclearVisitorId> events;
        private byte[] extras;

        @Override // o.getUnixTimestampMs.extraCallback
        public final getUnixTimestampMs.extraCallback extraCallbackWithResult(Iterable<NestmclearVisitorId> iterable) {
            this.events = iterable;
            return this;
        }

        @Override // o.getUnixTimestampMs.extraCallback
        public final getUnixTimestampMs.extraCallback onActivityLayout(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override // o.getUnixTimestampMs.extraCallback
        public final getUnixTimestampMs ICustomTabsCallback() {
            // str gathers the names of missing required properties; extras is optional, so only a
            // null events makes it non-empty.
            String str = "";
            if (this.events == null) {
                str = " events";
            }
            if (str.isEmpty()) {
                return new AppStateChangeKt(this.events, this.extras, (byte) 0);
            }
            // With events unset the message reads "Missing required properties: events".
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(str)));
        }
    }
}
