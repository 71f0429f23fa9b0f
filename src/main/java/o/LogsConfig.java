/*
 * An immutable value holding an optional endpoint URL and a required event mapper. It has
 * field-based equality, hashing and a string form, and its nested builder starts from an identity
 * mapper.
 */
package o;

public final class LogsConfig {
    final String endpointUrl;
    final Transformer<BinaryId> eventMapper;

    @Override
    public final String toString() {
        return "LogsConfiguration(customEndpointUrl=" + this.endpointUrl + ", eventMapper=" + this.eventMapper + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.endpointUrl;
        // A null URL contributes 0, so the result is just the mapper's hash. Otherwise it is
        // urlHash * 31 + mapperHash; for example, with hashes 2 and 5 it gives 67.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.eventMapper.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogsConfig)) {
            return false;
        }
        LogsConfig that = (LogsConfig) other;
        if (!Checks.areEqual((Object) this.endpointUrl, (Object) that.endpointUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.eventMapper, that.eventMapper)) {
            return false;
        }
        return true;
    }

    public LogsConfig(String customEndpointUrl, Transformer<BinaryId> eventMapper2) {
        Checks.checkParam(eventMapper2, "");
        this.endpointUrl = customEndpointUrl;
        this.eventMapper = eventMapper2;
    }

    public static final class Builder {
        public String endpointUrl;
        /**
         * The default mapper passes events through unchanged, so a builder whose mapper is never
         * set still holds a non-null one.
         */
        public Transformer<BinaryId> eventMapper = new IdentityTransformer<>();
    }
}
