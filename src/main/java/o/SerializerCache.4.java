/*
 * Caches kotlinx serializers per Java class in a concurrent map, building each with the supplied
 * factory on first request. Later lookups for a class already seen return the stored serializer
 * without calling the factory.
 */
package o;

import kotlinx.serialization.KSerializer;

final class SerializerCache<T> implements SerializerProvider<T> {
    private final j$.util.concurrent.ConcurrentHashMap<Class<?>, CacheEntry<T>> cache;
    private final Mapper<TypeRef<?>, KSerializer<T>> serializerFactory;

    public SerializerCache(Mapper<? super TypeRef<?>, ? extends KSerializer<T>> code) {
        this.serializerFactory = (Mapper<TypeRef<?>, KSerializer<T>>) (Mapper) code;
        this.cache = new j$.util.concurrent.ConcurrentHashMap<>();
    }

    @Override
    public final KSerializer<T> getSerializer(TypeRef<Object> type) {
        java.util.concurrent.ConcurrentMap map = (java.util.concurrent.ConcurrentMap) this.cache;
        // The type must be a JavaClassTypeRef, or the cast throws ClassCastException. Its class
        // alone is the key, so every type with the same class shares one serializer.
        Class javaClass = ((JavaClassTypeRef) type).getJavaClass();
        Object entry = map.get(javaClass);
        if (entry == null) {
            // Two threads missing at once may both call the factory, but putIfAbsent keeps only
            // the first entry and both return that one.
            entry = new CacheEntry<>(serializerFactory.invoke(type));
            Object existing = map.putIfAbsent(javaClass, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return ((CacheEntry<T>) entry).serializer;
    }
}
