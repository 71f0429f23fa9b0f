/*
 * Caches one value for each pair of serial descriptor and type key in a two-level map of
 * concurrent maps. A missing value is built with a caller-supplied factory. getOrPut checks
 * getCached first and stores the factory's result only on a miss.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorCache {
    /**
     * The outer map is keyed by descriptor. Each inner map is created on the first store for that
     * descriptor, with capacity 2, and holds values by type key.
     */
    private final Map<SerialDescriptor, Map<TypeKey<?>, Object>> cache = new java.util.concurrent.ConcurrentHashMap(16);

    public final <T> T getOrPut(SerialDescriptor serialDescriptor, TypeKey<T> typeKey, Function0<? extends T> factory) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
        Intrinsics.checkNotNullParameter(typeKey, "");
        Intrinsics.checkNotNullParameter(factory, "");
        T cached = getCached(serialDescriptor, typeKey);
        if (cached != null) {
            return cached;
        }
        // A null from the factory fails the non-null check below before anything is stored.
        T value = (T) factory.invoke();
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
        Intrinsics.checkNotNullParameter(typeKey, "");
        Intrinsics.checkNotNullParameter(value, "");
        Map<SerialDescriptor, Map<TypeKey<?>, Object>> map = this.cache;
        Map<TypeKey<?>, Object> keyMap = (Map) map.get(serialDescriptor);
        if (keyMap == null) {
            keyMap = new java.util.concurrent.ConcurrentHashMap(2);
            map.put(serialDescriptor, keyMap);
        }
        keyMap.put(typeKey, value);
        return value;
    }

    public final <T> T getCached(SerialDescriptor serialDescriptor, TypeKey<T> typeKey) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
        Intrinsics.checkNotNullParameter(typeKey, "");
        Map<TypeKey<?>, Object> map = this.cache.get(serialDescriptor);
        Object result = null;
        // Yields null when either the descriptor or the type key has no entry, and getOrPut treats
        // that as a miss.
        Object found = map != null ? map.get(typeKey) : null;
        if (found != null) {
            result = found;
        }
        return (T) result;
    }

    public static final class TypeKey<T> {
    }
}
