/*
 * Caches one serializer per Java class. serializerFor maps a ClassRef to its Java class and takes
 * that class's holder from PerClassCache. It calls serializerFactory only when the holder's
 * reference is empty. In that case the factory's result is wrapped in a SerializerHolder and
 * handed to the holder through getOrSet, and the serializer inside is returned.
 */
package o;

import kotlinx.serialization.KSerializer;

final class SerializerCache<T> implements SerializerSource<T> {
    final UnaryFunction<ClassRef<?>, KSerializer<T>> serializerFactory;
    private final PerClassCache<SerializerHolder<T>> cache;

    public SerializerCache(UnaryFunction<? super ClassRef<?>, ? extends KSerializer<T>> factory) {
        NullGuard.checkParameter((Object) factory, "");
        this.serializerFactory = (UnaryFunction<ClassRef<?>, KSerializer<T>>) (UnaryFunction) factory;
        this.cache = new PerClassCache<>();
    }

    @Override // o.SerializerSource
    public final KSerializer<T> serializerFor(final ClassRef<Object> classRef) {
        NullGuard.checkParameter((Object) classRef, "");
        PerClassCache<SerializerHolder<T>> perClassCache = this.cache;
        NullGuard.checkParameter((Object) classRef, "");
        // classRef must implement JavaClassOwner, or the cast fails.
        Class javaClass = ((JavaClassOwner) classRef).getJavaClass();
        NullGuard.checkExpression((Object) javaClass, "");
        Object obj = perClassCache.get(javaClass);
        NullGuard.checkValue(obj, "");
        SoftValueHolder holder = (SoftValueHolder) obj;
        Object obj2 = holder.reference.get();
        if (obj2 == null) {
            final SerializerCache<T> serializerCache = this;
            // Creation is deferred into a ValueFactory, so the factory runs only when getOrSet
            // needs a value; its return value is then used as the holder.
            obj2 = holder.getOrSet((ValueFactory) new ValueFactory<T>() {
                @Override // o.ValueFactory
                public final T invoke() {
                    return (T) new SerializerHolder(serializerCache.serializerFactory.invoke(classRef));
                }
            });
        }
        return ((SerializerHolder) obj2).serializer;
    }
}
