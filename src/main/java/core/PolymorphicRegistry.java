/*
 * A registration contract for serializers. Contextual serializers are keyed by class and are
 * either fixed or built by a provider from a serializer list. Polymorphic subclass serializers are
 * registered under a base class. Fallback providers handle reading by a string and writing by
 * value.
 */
package core;

import java.util.List;

import kotlinx.serialization.KSerializer;

public interface PolymorphicRegistry {
    <T> void registerContextual(ClassRef<T> kClass, KSerializer<T> serializer);

    <T> void registerContextual(ClassRef<T> kClass, Mapper<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> provider);

    <Base, Sub extends Base> void registerPolymorphic(ClassRef<Base> baseClass, ClassRef<Sub> actualClass, KSerializer<Sub> actualSerializer);

    <Base> void registerDefaultDeserializer(ClassRef<Base> baseClass, Mapper<? super String, ? extends ReadStrategy<? extends Base>> provider);

    <Base> void registerDefaultSerializer(ClassRef<Base> baseClass, Mapper<? super Base, ? extends WriteStrategy<? super Base>> provider);
}
