/*
 * Serializers module backed by five maps fixed at construction: per-type providers, per-base-type
 * subclass serializers, per-type contextual factories, per-type name-keyed serializers and
 * per-type name-based factories. Each lookup tries its explicit map first, then the matching
 * one-argument factory, and returns null when neither yields a result. dumpTo replays map entries
 * into a collector in a fixed order: providers, then subclass serializers, then contextual
 * factories, then named factories.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

public final class SerialModuleImpl extends SerializersModule {
    /**
     * Consulted by getPolymorphic and replayed by dumpTo as contextual registrations.
     */
    private final Map<TypeKey<?>, SerializerProvider> providers;
    /**
     * Fixed at false, so isEmpty reports false even when every map is empty.
     */
    private final boolean empty = false;
    /**
     * Base type to a map from runtime-class key to serializer; getContextual looks up the value's
     * concrete class here.
     */
    private Map<TypeKey<?>, Map<TypeKey<?>, KSerializer<?>>> polymorphicSerializers;
    /**
     * Factories that take the value itself, used by getContextual when no subclass serializer
     * matches.
     */
    private final Map<TypeKey<?>, ValueFunction<?, ValueSerializer<?>>> contextualFactories;
    /**
     * Base type to a map from name to serializer, the first source for getSerializerByName.
     */
    private final Map<TypeKey<?>, Map<String, KSerializer<?>>> namedSerializers;
    /**
     * Factories that take a name, the fallback for getSerializerByName.
     */
    private final Map<TypeKey<?>, ValueFunction<String, TypedSerializer<?>>> namedFactories;

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final <T> ValueSerializer<T> getContextual(TypeKey<? super T> typeKey, T value) {
        ValueSerializer fallback = null;
        ValueSerializer valueSerializer;
        Preconditions.checkNotNullParameter(typeKey, "");
        Preconditions.checkNotNullParameter(value, "");
        // A value that is not an instance of the requested type gets null before any map is read.
        if (!typeKey.isInstance(value)) {
            return null;
        }
        Map map = this.polymorphicSerializers.get(typeKey);
        KSerializer kSerializer;
        if (map != null) {
            // The key is built from value.getClass() alone; supertypes of the runtime class are
            // not tried.
            kSerializer = (KSerializer)map.get(ClassKeys.keyOf(value.getClass()));
        } else {
            kSerializer = null;
        }
        // A found serializer that is not a ValueSerializer counts as missing, and the factory is
        // tried instead.
        if (kSerializer instanceof ValueSerializer) {
            valueSerializer = (ValueSerializer)kSerializer;
        } else {
            valueSerializer = null;
        }
        if (valueSerializer != null) {
            return valueSerializer;
        }
        Object factory = this.contextualFactories.get(typeKey);
        ValueFunction valueFunction;
        // Only a one-argument function is invoked with the value; any other stored object is
        // ignored.
        if (FunctionUtils.isOfArity(factory, 1)) {
            valueFunction = (ValueFunction)factory;
        } else {
            valueFunction = null;
        }
        if (valueFunction != null) {
            return (ValueSerializer)valueFunction.invoke(value);
        }
        // fallback is never assigned, so reaching here returns null.
        return fallback;
    }

    @Override
    public final <T> TypedSerializer<T> getSerializerByName(TypeKey<? super T> typeKey, String name) {
        Preconditions.checkNotNullParameter(typeKey, "");
        Map map = this.namedSerializers.get(typeKey);
        // With serializers {"a": S} for the type, "a" returns S, while "b" falls through to the
        // type's factory, called with "b".
        KSerializer kSerializer = map != null ? (KSerializer)map.get(name) : null;
        // The instanceof test also rejects null, so a missing entry leads to the factory path.
        TypedSerializer typedSerializer = kSerializer instanceof KSerializer ? (TypedSerializer)kSerializer : null;
        if (typedSerializer == null) {
            Object factory = this.namedFactories.get(typeKey);
            ValueFunction valueFunction = FunctionUtils.isOfArity(factory, 1) ? (ValueFunction)factory : null;
            typedSerializer = valueFunction != null ? (TypedSerializer)valueFunction.invoke(name) : null;
        }
        return typedSerializer;
    }

    @Override
    public final <T> KSerializer<T> getPolymorphic(TypeKey<T> typeKey, List<? extends KSerializer<?>> list) {
        Preconditions.checkNotNullParameter(typeKey, "");
        Preconditions.checkNotNullParameter(list, "");
        SerializerProvider serializerProvider = this.providers.get(typeKey);
        // The provider receives the list of type-argument serializers; a type with no provider
        // yields null.
        KSerializer kSerializer = serializerProvider != null ? serializerProvider.provide(list) : null;
        KSerializer result = kSerializer instanceof KSerializer ? kSerializer : null;
        return result;
    }

    @Override
    public final void dumpTo(SerializersModuleCollector serializersModuleCollector) {
        Preconditions.checkNotNullParameter(serializersModuleCollector, "");
        for (Map.Entry entry : this.providers.entrySet()) {
            TypeKey typeKey = (TypeKey)entry.getKey();
            SerializerProvider serializerProvider = (SerializerProvider)entry.getValue();
            // Contextual providers hand their stored serializer to the collector directly.
            if (serializerProvider instanceof SerializerProvider.ContextualProvider) {
                Preconditions.checkNotNullExpressionValue(typeKey, "");
                Preconditions.checkNotNullExpressionValue(((SerializerProvider.ContextualProvider)serializerProvider).serializer, "");
                serializersModuleCollector.contextual(typeKey, (KSerializer)((SerializerProvider.ContextualProvider)serializerProvider).serializer);
                continue;
            }
            // A provider of any other kind aborts the dump with UnsupportedProviderException,
            // after earlier entries were already sent.
            if (!(serializerProvider instanceof SerializerProvider.PolymorphicProvider)) throw new UnsupportedProviderException();
            // Polymorphic providers are also reported through contextual, passing their provider
            // object rather than a serializer.
            serializersModuleCollector.contextual(typeKey, ((SerializerProvider.PolymorphicProvider)serializerProvider).provider);
        }
        for (Map.Entry baseEntry : this.polymorphicSerializers.entrySet()) {
            TypeKey typeKey = (TypeKey)baseEntry.getKey();
            Map map = (Map)baseEntry.getValue();
            // Each subclass entry becomes one polymorphic registration under its base type.
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                TypeKey subclassKey = (TypeKey)entry.getKey();
                KSerializer kSerializer = (KSerializer)entry.getValue();
                Preconditions.checkNotNullExpressionValue(typeKey, "");
                Preconditions.checkNotNullExpressionValue(subclassKey, "");
                Preconditions.checkNotNullExpressionValue(kSerializer, "");
                serializersModuleCollector.polymorphic(typeKey, subclassKey, kSerializer);
            }
        }
        for (Map.Entry entry : this.contextualFactories.entrySet()) {
            TypeKey typeKey = (TypeKey)entry.getKey();
            ValueFunction valueFunction = (ValueFunction)entry.getValue();
            Preconditions.checkNotNullExpressionValue(typeKey, "");
            Preconditions.checkNotNullExpressionValue(valueFunction, "");
            // Factories are wrapped by FunctionUtils.toArity(…, 1) before being handed over as
            // one-argument functions.
            serializersModuleCollector.contextualFactory(typeKey, (ValueFunction)FunctionUtils.toArity(valueFunction, 1));
        }
        Iterator iterator = this.namedFactories.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            TypeKey typeKey = (TypeKey)entry.getKey();
            ValueFunction valueFunction = (ValueFunction)entry.getValue();
            Preconditions.checkNotNullExpressionValue(typeKey, "");
            Preconditions.checkNotNullExpressionValue(valueFunction, "");
            // Name-based factories are reported to the collector as polymorphic default factories.
            serializersModuleCollector.polymorphicDefaultFactory(typeKey, (ValueFunction)FunctionUtils.toArity(valueFunction, 1));
        }
    }

    public SerialModuleImpl(Map<TypeKey<?>, ? extends SerializerProvider> providers, Map<TypeKey<?>, ? extends Map<TypeKey<?>, ? extends KSerializer<?>>> polymorphicSerializers, Map<TypeKey<?>, ? extends ValueFunction<?, ? extends ValueSerializer<?>>> contextualFactories, Map<TypeKey<?>, ? extends Map<String, ? extends KSerializer<?>>> namedSerializers, Map<TypeKey<?>, ? extends ValueFunction<? super String, ? extends TypedSerializer<?>>> namedFactories) {
        super(null);
        Preconditions.checkNotNullParameter(providers, "");
        Preconditions.checkNotNullParameter(polymorphicSerializers, "");
        Preconditions.checkNotNullParameter(contextualFactories, "");
        Preconditions.checkNotNullParameter(namedSerializers, "");
        Preconditions.checkNotNullParameter(namedFactories, "");
        // The maps are kept as given, so later changes by the caller show through every lookup.
        this.providers = (Map<TypeKey<?>, SerializerProvider>) providers;
        this.polymorphicSerializers = (Map<TypeKey<?>, Map<TypeKey<?>, KSerializer<?>>>) (Map) polymorphicSerializers;
        this.contextualFactories = (Map<TypeKey<?>, ValueFunction<?, ValueSerializer<?>>>) (Map) contextualFactories;
        this.namedSerializers = (Map<TypeKey<?>, Map<String, KSerializer<?>>>) (Map) namedSerializers;
        this.namedFactories = (Map<TypeKey<?>, ValueFunction<String, TypedSerializer<?>>>) (Map) namedFactories;
    }
}
