/*
 * Immutable value holding five event-store limits: storage cap, load batch size, critical-section
 * timeout, clean-up age and per-row blob cap. The nested Builder collects each value, or its
 * default. build creates the config only once all five are set, and otherwise throws naming the
 * missing ones. equals accepts any EventStoreConfigBase with equal getter values, and hashCode
 * mixes the same five fields, so equal configs hash alike.
 */
package o;

final class EventStoreConfig extends EventStoreConfigBase {
    private final long maxStorageSizeInBytes;
    private final int loadBatchSize;
    private final int criticalSectionEnterTimeoutMs;
    private final long eventCleanUpAge;
    private final int maxBlobByteSizePerRow;

    /**
     * The trailing byte is never read; this overload just forwards the other five values to the
     * private constructor, and Builder.build is the caller that uses it.
     */
    EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow, byte marker) {
        this(maxStorageSizeInBytes, loadBatchSize, criticalSectionEnterTimeoutMs, eventCleanUpAge, maxBlobByteSizePerRow);
    }

    @Override
    final long maxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    final int loadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    final int criticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    final long eventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    final int maxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        long maxStorage = this.maxStorageSizeInBytes;
        int batchSize = this.loadBatchSize;
        int timeout = this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        int maxBlob = this.maxBlobByteSizePerRow;
        StringBuilder sb = new StringBuilder();
        sb.append("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(maxStorage);
        sb.append(", loadBatchSize=");
        sb.append(batchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(timeout);
        sb.append(", eventCleanUpAge=");
        sb.append(cleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        sb.append(maxBlob);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares against the base type, not this class, so any EventStoreConfigBase whose five
        // getters return the same values counts as equal.
        if (!(other instanceof EventStoreConfigBase)) {
            return false;
        }
        EventStoreConfigBase config = (EventStoreConfigBase) other;
        return this.maxStorageSizeInBytes == config.maxStorageSizeInBytes() && this.loadBatchSize == config.loadBatchSize() && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs() && this.eventCleanUpAge == config.eventCleanUpAge() && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow();
    }

    @Override
    public final int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        int batchSize = this.loadBatchSize;
        int timeout = this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        // Seeds with 1000003, then for each field in declaration order multiplies by 1000003 and
        // xors the field in. Each long is folded to an int by xoring its high and low 32-bit
        // halves. For example, 10485760 has a zero high half, so it folds to 10485760 unchanged.
        return ((((((((((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003) * 1000003) ^ batchSize) * 1000003) ^ timeout) * 1000003) ^ ((int) ((cleanUpAge >>> 32) ^ cleanUpAge))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    private EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    static final class Builder extends EventStoreConfigBase.Builder {
        /**
         * Boxed fields stay null until set, which is how build detects missing properties.
         */
        private Long maxStorageSizeInBytes;
        private Integer criticalSectionEnterTimeoutMs;
        private Integer loadBatchSize;
        private Long eventCleanUpAge;
        private Integer maxBlobByteSizePerRow;

        @Override
        final EventStoreConfigBase.Builder setDefaultMaxStorageSizeInBytes() {
            // 10485760 bytes is 10 × 1024 × 1024, i.e. 10 MiB.
            this.maxStorageSizeInBytes = 10485760L;
            return this;
        }

        @Override
        final EventStoreConfigBase.Builder setDefaultLoadBatchSize() {
            this.loadBatchSize = 200;
            return this;
        }

        @Override
        final EventStoreConfigBase.Builder setDefaultCriticalSectionEnterTimeoutMs() {
            // 10000 ms, i.e. ten seconds, in the unit the field name states.
            this.criticalSectionEnterTimeoutMs = 10000;
            return this;
        }

        @Override
        final EventStoreConfigBase.Builder setDefaultEventCleanUpAge() {
            this.eventCleanUpAge = 604800000L;
            return this;
        }

        @Override
        final EventStoreConfigBase.Builder setDefaultMaxBlobByteSizePerRow() {
            // 81920 bytes is 80 × 1024, i.e. 80 KiB.
            this.maxBlobByteSizePerRow = 81920;
            return this;
        }

        @Override
        final EventStoreConfigBase build() {
            // Names of unset properties accumulate here, each prefixed by a space; an empty string
            // means all five were set.
            String str = "";
            if (this.maxStorageSizeInBytes == null) {
                str = " maxStorageSizeInBytes";
            }
            if (this.loadBatchSize == null) {
                str = str + " loadBatchSize";
            }
            if (this.criticalSectionEnterTimeoutMs == null) {
                str = str + " criticalSectionEnterTimeoutMs";
            }
            if (this.eventCleanUpAge == null) {
                str = str + " eventCleanUpAge";
            }
            if (this.maxBlobByteSizePerRow == null) {
                str = str + " maxBlobByteSizePerRow";
            }
            if (str.isEmpty()) {
                // Unboxing cannot fail here because every field was checked non-null above; the
                // byte 0 selects the forwarding constructor.
                return new EventStoreConfig(this.maxStorageSizeInBytes.longValue(), this.loadBatchSize.intValue(), this.criticalSectionEnterTimeoutMs.intValue(), this.eventCleanUpAge.longValue(), this.maxBlobByteSizePerRow.intValue(), (byte) 0);
            }
            String valueOf = String.valueOf(str);
            // Example: with only loadBatchSize and eventCleanUpAge unset, the message is "Missing
            // required properties: loadBatchSize eventCleanUpAge".
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
        }
    }
}
