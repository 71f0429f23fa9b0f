/*
 * Caches serializers in a concurrent map keyed by a list of type arguments, holding one cache
 * entry per distinct list.
 */
package o;

import kotlinx.serialization.KSerializer;

final class SerializerCache<T> {
    final j$.util.concurrent.ConcurrentHashMap<java.util.List<TypeArgument>, CacheEntry<KSerializer<T>>> serializers = new j$.util.concurrent.ConcurrentHashMap<>();

    public SerializerCache() {
    }
}
