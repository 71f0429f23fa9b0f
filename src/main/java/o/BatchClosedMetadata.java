/*
 * Immutable record describing a closed batch: the last-use time in milliseconds, whether it was
 * closed by force, and its event count. equals and hashCode both use all three fields, so
 * instances with equal fields behave as the same map key.
 */
package o;

public final class BatchClosedMetadata {
    final boolean forcedNew;
    final long lastTimeWasUsedInMs;
    final long eventsCount;

    /**
     * Parameter order is time, forced flag, count, matching toString rather than the field
     * declarations.
     */
    public BatchClosedMetadata(long lastTimeWasUsedInMs, boolean forcedNew, long eventsCount) {
        this.lastTimeWasUsedInMs = lastTimeWasUsedInMs;
        this.forcedNew = forcedNew;
        this.eventsCount = eventsCount;
    }

    @Override
    public final String toString() {
        return "BatchClosedMetadata(" + ("lastTimeWasUsedInMs=" + this.lastTimeWasUsedInMs) + ", " + ("forcedNew=" + this.forcedNew) + ", " + ("eventsCount=" + this.eventsCount) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchClosedMetadata)) {
            return false;
        }
        BatchClosedMetadata batchClosedMetadata = (BatchClosedMetadata) obj;
        if (this.lastTimeWasUsedInMs != batchClosedMetadata.lastTimeWasUsedInMs || this.forcedNew != batchClosedMetadata.forcedNew || this.eventsCount != batchClosedMetadata.eventsCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long lastUsed = this.lastTimeWasUsedInMs;
        long events = this.eventsCount;
        int forced = this.forcedNew ? 1 : 0;
        // Folds each long into 32 bits by XORing its high and low halves, then combines them with
        // the flag (1 or 0) by multiplying by 31. Example: lastUsed 1, forced true, events 2 gives
        // (1*31+1)*31+2 = 994.
        return (((((int) ((lastUsed >>> 32) ^ lastUsed)) * 31) + forced) * 31) + ((int) ((events >>> 32) ^ events));
    }
}
