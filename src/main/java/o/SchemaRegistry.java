/*
 * Provides two shared schema instances created once when the class loads: a full one loaded by
 * reflection and a lite one built directly.
 */
package o;

final class SchemaRegistry {
    private static final sendNetworkMetric FULL_SCHEMA = createFullSchema();
    private static final sendNetworkMetric LITE_SCHEMA = new ErrorUrlConnection();

    /**
     * Any failure to find or construct the class yields null, so callers of getFullSchema must
     * handle null.
     */
    private static sendNetworkMetric createFullSchema() {
        try {
            return (sendNetworkMetric) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    static sendNetworkMetric getFullSchema() {
        return FULL_SCHEMA;
    }

    static sendNetworkMetric getLiteSchema() {
        return LITE_SCHEMA;
    }
}
