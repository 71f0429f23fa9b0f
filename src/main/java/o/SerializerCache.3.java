/*
 * Memoizes serializers from a factory under a two-level key: first the Java class behind a
 * JavaClassRef, then the list of requested type projections. Both levels are concurrent maps
 * filled with putIfAbsent, so threads racing on a first lookup end up sharing whichever entry was
 * stored first.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.serialization.KSerializer;

final class SerializerCache<T> implements SerializerLookup<T> {
    /**
     * The outer level holds one CacheEntry per Java class, created lazily and never removed.
     */
    private final j$.util.concurrent.ConcurrentHashMap<Class<?>, CacheEntry<T>> classCache = new j$.util.concurrent.ConcurrentHashMap<>();
    private final TwoArgFunction<ClassRef<Object>, java.util.List<? extends TypeProjection>, KSerializer<T>> serializerFactory;

    public SerializerCache(TwoArgFunction<? super ClassRef<Object>, ? super java.util.List<? extends TypeProjection>, ? extends KSerializer<T>> factory) {
        NullChecks.requireParameter(factory, "");
        this.serializerFactory = (TwoArgFunction<ClassRef<Object>, java.util.List<? extends TypeProjection>, KSerializer<T>>) (TwoArgFunction) factory;
    }

    // Results are cached per Java class, then per list of type arguments; failures are cached too.
    @Override
    public final Object serializerFor(ClassRef<Object> key, java.util.List<? extends TypeProjection> types) {
        NullChecks.requireParameter(key, "");
        NullChecks.requireParameter(types, "");
        java.util.concurrent.ConcurrentMap classMap = (java.util.concurrent.ConcurrentMap) this.classCache;
        NullChecks.requireParameter(key, "");
        // A key that is not a JavaClassRef throws ClassCastException here.
        Class cls = ((JavaClassRef) key).getJavaClass();
        NullChecks.requireExpression(cls, "");
        Object entry = classMap.get(cls);
        if (entry == null) {
            entry = new CacheEntry<>();
            // If another thread stored an entry first, that entry is adopted so both threads share
            // one inner map.
            Object existingEntry = classMap.putIfAbsent(cls, entry);
            if (existingEntry != null) {
                entry = existingEntry;
            }
        }
        CacheEntry cacheEntry = (CacheEntry) entry;
        Iterable iterable = (Iterable) types;
        NullChecks.requireParameter(iterable, "");
        // The list is presized to the input's size when the input is a Collection, otherwise to
        // 10.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (TypeProjection projection : (Iterable<TypeProjection>) iterable) {
            arrayList.add(new KTypeProjectionWrapper(projection));
        }
        // The wrapped list is the inner key, so two lookups reach the same slot only when List
        // equality holds element by element.
        java.util.List typeKey = (java.util.List) arrayList;
        java.util.concurrent.ConcurrentMap resultMap = (java.util.concurrent.ConcurrentMap) cacheEntry.cache;
        Object cached = resultMap.get(typeKey);
        if (cached == null) {
            Object result;
            try {
                SerializerResult.Companion companion = SerializerResult.companion;
                // The factory receives the original key and the unwrapped type list, not the
                // wrapped key.
                result = SerializerResult.of((KSerializer<T>) this.serializerFactory.invoke(key, types));
            } catch (Throwable e) {
                SerializerResult.Companion companion = SerializerResult.companion;
                NullChecks.requireParameter(e, "");
                result = SerializerResult.of(new SerializerResult.Failure(e));
            }
            cached = SerializerResult.wrap(result);
            // Concurrent misses may each run the factory, but only the first stored result is kept
            // and returned to all of them.
            Object existingResult = resultMap.putIfAbsent(typeKey, cached);
            if (existingResult != null) {
                cached = existingResult;
            }
        }
        NullChecks.requireValue(cached, "");
        return ((SerializerResult) cached).value;
    }
}
