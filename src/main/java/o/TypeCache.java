/*
 * Gives per-class access to shortcut data through ProviderRef fields, each built from a factory
 * singleton and read with get(clazz). lookup answers an empty spec list from one of two fixed
 * per-class properties chosen by the flag. Otherwise it resolves the list against the class's
 * DynamicShortcuts and memoizes the result in the class's concurrent map, keyed by the list and
 * flag. createDynamicShortcuts is the method DynamicShortcutsFactory calls to build
 * DynamicShortcuts.
 */
package o;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class TypeCache {
    /**
     * Yields the class's map from (spec list, flag) to resolved property; lookup uses it only for
     * non-empty lists.
     */
    private static final ProviderRef<j$.util.concurrent.ConcurrentHashMap<New<List<ShortcutSpec>, Boolean>, ShortcutProperty>> cacheProvider = Providers.of(CacheMapFactory.INSTANCE);
    private static final ProviderRef<ShortcutProperty> falseShortcutProvider = Providers.of(CachedShortcutFactory.INSTANCE);
    /**
     * Package-visible, unlike the other providers, so code in the package can read it.
     */
    static final ProviderRef<DynamicShortcuts<? extends Object>> dynamicShortcutsProvider = Providers.of(DynamicShortcutsFactory.INSTANCE);
    private static final ProviderRef<ClassRegistry> registryProvider = Providers.of(RegistryFactory.INSTANCE);
    private static final ProviderRef<ShortcutProperty> trueShortcutProvider = Providers.of(LastChangedShortcutFactory.INSTANCE);

    public static final <T> DynamicShortcuts<T> dynamicShortcuts(Class<T> clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        Object object = dynamicShortcutsProvider.get(clazz);
        Preconditions.checkNotNullExpressionValue(object, "");
        return (DynamicShortcuts)object;
    }

    public static final <T> RegistryBase registry(Class<T> clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        return registryProvider.get(clazz);
    }

    public static final <T> ShortcutProperty lookup(Class<T> clazz, List<ShortcutSpec> list, boolean flag) {
        Preconditions.checkNotNullParameter(clazz, "");
        Preconditions.checkNotNullParameter(list, "");
        // An empty list skips the map: flag true reads trueShortcutProvider, false reads
        // falseShortcutProvider.
        if (list.isEmpty()) {
            if (flag) {
                return trueShortcutProvider.get(clazz);
            }
            return falseShortcutProvider.get(clazz);
        }
        ConcurrentMap concurrentMap = (ConcurrentMap)cacheProvider.get(clazz);
        // The key pairs the list with the flag, so an equal list with the other flag is resolved
        // and stored separately.
        New<List<ShortcutSpec>, Boolean> key = new New<List<ShortcutSpec>, Boolean>(list, flag);
        Object property = concurrentMap.get(key);
        if (property == null) {
            Preconditions.checkNotNullParameter(clazz, "");
            Object shortcuts = dynamicShortcutsProvider.get(clazz);
            Preconditions.checkNotNullExpressionValue(shortcuts, "");
            property = ShortcutResolver.resolve((ShortcutBuilder)((DynamicShortcuts)shortcuts), list, flag, (List)EmptyLists.EMPTY);
            // If two threads resolve the same key at once, putIfAbsent keeps the first stored
            // property and both callers return it; the other result is dropped.
            Object existing = concurrentMap.putIfAbsent(key, property);
            if (existing != null) {
                property = existing;
            }
        }
        Preconditions.checkNotNull(property, "");
        return (ShortcutProperty)property;
    }

    static DynamicShortcuts createDynamicShortcuts(Class clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        return new DynamicShortcuts<>(clazz);
    }

    static ClassRegistry createRegistry(Class clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        return new ClassRegistry(clazz);
    }

    /**
     * Resolves an empty spec list with flag false, the same arguments lookup would pass for that
     * case.
     */
    static ShortcutProperty createFalseShortcut(Class clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        Preconditions.checkNotNullParameter(clazz, "");
        Object shortcuts = dynamicShortcutsProvider.get(clazz);
        Preconditions.checkNotNullExpressionValue(shortcuts, "");
        return ShortcutResolver.resolve((ShortcutBuilder)((DynamicShortcuts)shortcuts), (List)EmptyLists.EMPTY, false, (List)EmptyLists.EMPTY);
    }

    /**
     * Resolves an empty spec list with flag true, matching what lookup would compute for an empty
     * list with the flag set.
     */
    static ShortcutProperty createTrueShortcut(Class clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        Preconditions.checkNotNullParameter(clazz, "");
        Object shortcuts = dynamicShortcutsProvider.get(clazz);
        Preconditions.checkNotNullExpressionValue(shortcuts, "");
        return ShortcutResolver.resolve((ShortcutBuilder)((DynamicShortcuts)shortcuts), (List)EmptyLists.EMPTY, true, (List)EmptyLists.EMPTY);
    }

    /**
     * Returns a new empty map for each call; the class argument is only null-checked.
     */
    static j$.util.concurrent.ConcurrentHashMap createCacheMap(Class clazz) {
        Preconditions.checkNotNullParameter(clazz, "");
        return new j$.util.concurrent.ConcurrentHashMap<>();
    }
}
