/*
 * Keeps one process-wide map from message class to a schema built on first request by a
 * mapConfigurationV2 factory.
 */
package o;

import j$.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Thread-safe cache of schemas by message type. */
final class SchemaCache {
    private static final SchemaCache INSTANCE = new SchemaCache();
    private final ConcurrentMap<Class<?>, InstrHttpOutputStream<?>> cache =
            new ConcurrentHashMap<>();
    private final close factory = new mapConfigurationV2();

    public static SchemaCache getInstance() {
        return INSTANCE;
    }

    private SchemaCache() {}

    public final <T> InstrHttpOutputStream<T> get(Class<T> messageType) {
        uncaughtException.extraCallback(messageType, "messageType");
        InstrHttpOutputStream<T> schema = (InstrHttpOutputStream<T>) cache.get(messageType);
        // A schema is built without any lock on a miss, so concurrent callers for the same class
        // may each build one.
        if (schema == null) {
            schema = factory.extraCallbackWithResult(messageType);
            uncaughtException.extraCallback(messageType, "messageType");
            uncaughtException.extraCallback(schema, "schema");
            // putIfAbsent keeps only the first stored schema. A caller that lost the race discards
            // its own, so every caller gets the same instance.
            InstrHttpOutputStream<T> previous =
                    (InstrHttpOutputStream<T>) cache.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
