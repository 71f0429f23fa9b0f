/*
 * Resolves kotlinx.serialization serializers for a key through four resolvers built once by
 * ResolverFactory. Plain keys go through a lookup chain on their Java class, and keys with type
 * arguments first get serializers for those arguments. Each chain has a variant that wraps its
 * result with NullableSerializers. The boolean on the two public methods picks the wrapped variant
 * when true.
 */
package o;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SerializerRegistry {
    /**
     * This resolver returns the unwrapped serializer; getSerializer uses it when nullable is
     * false.
     */
    private static final Resolver<? extends Object> nullableResolver = ResolverFactory.create(key -> {
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(key, "");
        KSerializer[] serializers = new KSerializer[0];
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(serializers, "");
        Checks.checkParameterIsNotNull(key, "");
        // The key must be a JavaClassType, otherwise the cast throws ClassCastException.
        JavaClassType type = (JavaClassType) key;
        Class javaClass = type.getJavaClass();
        Checks.checkExpressionValueIsNotNull(javaClass, "");
        // Lookup order is SerializerLookup on the Java class with an empty type-argument array,
        // then BuiltinSerializers, then a ContextualSerializer for interfaces only. Any other
        // class ends with null.
        KSerializer serializer = SerializerLookup.findSerializer(javaClass, Arrays.copyOf(serializers, 0));
        if (serializer == null) {
            serializer = BuiltinSerializers.get(key);
        }
        if (serializer == null) {
            Checks.checkParameterIsNotNull(key, "");
            Checks.checkParameterIsNotNull(key, "");
            Class checkedClass = type.getJavaClass();
            Checks.checkExpressionValueIsNotNull(checkedClass, "");
            serializer = (KSerializer) (checkedClass.isInterface() ? new ContextualSerializer<>(key) : null);
        }
        return serializer;
    });
    /**
     * Same lookup chain as nullableResolver, but a found serializer is wrapped by
     * NullableSerializers.wrap; getSerializer uses this one when nullable is true.
     */
    private static final Resolver<Object> serializerResolver = ResolverFactory.create(key -> {
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(key, "");
        KSerializer[] serializers = new KSerializer[0];
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(serializers, "");
        Checks.checkParameterIsNotNull(key, "");
        JavaClassType type = (JavaClassType) key;
        Class javaClass = type.getJavaClass();
        Checks.checkExpressionValueIsNotNull(javaClass, "");
        KSerializer serializer = SerializerLookup.findSerializer(javaClass, Arrays.copyOf(serializers, 0));
        if (serializer == null) {
            serializer = BuiltinSerializers.get(key);
        }
        KSerializer nullableSerializer = null;
        if (serializer == null) {
            Checks.checkParameterIsNotNull(key, "");
            Checks.checkParameterIsNotNull(key, "");
            Class checkedClass = type.getJavaClass();
            Checks.checkExpressionValueIsNotNull(checkedClass, "");
            serializer = (KSerializer) (checkedClass.isInterface() ? new ContextualSerializer<>(key) : null);
        }
        // The result stays null when no serializer was found or when wrapping returned null.
        if (serializer != null) {
            KSerializer wrapped = NullableSerializers.wrap(serializer);
            if (wrapped != null) {
                nullableSerializer = wrapped;
            }
        }
        return nullableSerializer;
    });
    private static final ListResolver<? extends Object> contextualResolver = ResolverFactory.create((key, types) -> {
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(types, "");
        // Serializers for the type arguments are built first and must hold no nulls before the key
        // is resolved with them.
        List typeSerializers = SerializerUtils.wrapListType(Serializers.listClass(), types, true);
        Checks.checkNoNullElements(typeSerializers);
        // The first type argument's type is supplied lazily, so types.get(0) runs only when
        // resolveSerializer asks for it.
        return SerializerUtils.resolveSerializer(key, typeSerializers,
                () -> ((TypeRef) types.get(0)).getType());
    });
    /**
     * Same steps as contextualResolver, but the result is wrapped by NullableSerializers.wrap, and
     * a null from either step returns null.
     */
    private static final ListResolver<Object> nullableContextualResolver = ResolverFactory.create((key, types) -> {
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(types, "");
        List typeSerializers = SerializerUtils.wrapListType(Serializers.listClass(), types, true);
        Checks.checkNoNullElements(typeSerializers);
        KSerializer serializer = SerializerUtils.resolveSerializer(key, typeSerializers,
                () -> ((TypeRef) types.get(0)).getType());
        KSerializer nullableSerializer;
        if (serializer != null) {
            nullableSerializer = NullableSerializers.wrap(serializer);
            if (nullableSerializer != null) {
                return nullableSerializer;
            }
        }
        nullableSerializer = null;
        return nullableSerializer;
    });

    public static final KSerializer<Object> getSerializer(SerializerKey<Object> key, boolean nullable) {
        Checks.checkParameterIsNotNull(key, "");
        KSerializer serializer;
        // false selects nullableResolver, which yields the unwrapped serializer; true selects
        // serializerResolver, which yields the wrapped one.
        if (!nullable) {
            serializer = nullableResolver.resolve(key);
        } else {
            serializer = serializerResolver.resolve(key);
        }
        return serializer;
    }

    public static final Object getContextualSerializer(SerializerKey<Object> key, List<? extends TypeRef> types, boolean nullable) {
        Checks.checkParameterIsNotNull(key, "");
        Checks.checkParameterIsNotNull(types, "");
        // As in getSerializer, true picks the wrapping resolver and false the plain one.
        return !nullable ? contextualResolver.resolve(key, types) : nullableContextualResolver.resolve(key, types);
    }
}
