/*
 * Keeps one eagerly created shared instance whose public volatile field holds a concurrent map
 * from string keys to CodeEntry values. getInstance returns that same instance on every call.
 */
package o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CodeRegistry {
    private static final CodeRegistry INSTANCE = new CodeRegistry();
    /**
     * The field is public and not final, so callers can both fill the map and swap the whole map
     * for another.
     */
    public volatile Map<String, CodeEntry> extraCallbackWithResult = new j$.util.concurrent.ConcurrentHashMap<>();

    // Fails early if the field cannot be updated atomically.
    static {
        AtomicReferenceFieldUpdater.newUpdater(CodeRegistry.class, Map.class, "extraCallbackWithResult");
    }

    public static CodeRegistry getInstance() {
        return INSTANCE;
    }
}
