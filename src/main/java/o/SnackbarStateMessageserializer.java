/*
 * Process-wide singleton that hands out one getSnackbarState per message class. Each one is built
 * through the factory and cached in a concurrent map, so later lookups for the same class skip the
 * factory.
 */
package o;

import java.util.concurrent.ConcurrentMap;

import j$.util.concurrent.ConcurrentHashMap;

public final class SnackbarStateMessageserializer {
    private static final SnackbarStateMessageserializer INSTANCE = new SnackbarStateMessageserializer();
    private final ConcurrentMap<Class<?>, getSnackbarState<?>> cache = new ConcurrentHashMap<>();
    private final setDocumentPickerProvider factory = new CymeLioContactsFragment();

    private SnackbarStateMessageserializer() {
    }

    public static SnackbarStateMessageserializer extraCallbackWithResult() {
        return INSTANCE;
    }

    public final <T> getSnackbarState<T> onActivityLayout(Class<T> cls) {
        ClaimTypeItem.extraCallback(cls, "messageType");
        getSnackbarState<T> cached = (getSnackbarState<T>) this.cache.get(cls);
        if (cached != null) {
            return cached;
        }
        // On a cache miss the factory builds a new instance, and concurrent callers may each build
        // one.
        getSnackbarState<T> created = (getSnackbarState<T>) this.factory.ICustomTabsCallback(cls);
        ClaimTypeItem.extraCallback(cls, "messageType");
        ClaimTypeItem.extraCallback(created, "schema");
        // putIfAbsent lets the first stored instance win, so every caller for a class gets the
        // same object and any extra instance is dropped.
        getSnackbarState<T> existing = (getSnackbarState<T>) this.cache.putIfAbsent(cls, created);
        return existing != null ? existing : created;
    }
}
