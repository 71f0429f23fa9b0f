/*
 * Finds a KSerializer for a class holder by asking SerializersCache with an empty array of type
 * arguments, and falls back to SerializerFallback.generic.
 */
package o;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;

public final class SerializerLookup {

    public static final <T> KSerializer<T> serializerOf(KClassHolder<T> KClassHolder) {
        Preconditions.checkNotNull(KClassHolder, "");
        Preconditions.checkNotNull(KClassHolder, "");
        KSerializer[] serializers = new KSerializer[0];
        Preconditions.checkNotNull(KClassHolder, "");
        Preconditions.checkNotNull(serializers, "");
        Preconditions.checkNotNull(KClassHolder, "");
        // The holder is cast to KClassImpl, so any other KClassHolder implementation fails here
        // with a ClassCastException.
        Class jClass = ((KClassImpl) KClassHolder).getJClass();
        Preconditions.checkNotNullState(jClass, "");
        KSerializer serializer = SerializersCache.findSerializer(jClass, Arrays.copyOf(serializers, 0));
        // A null result from the cache selects the fallback.
        return serializer == null ? SerializerFallback.generic(KClassHolder) : serializer;
    }
}
