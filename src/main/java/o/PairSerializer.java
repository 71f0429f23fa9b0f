/*
 * Serializes a key-value pair using a class descriptor named kotlin.Pair with two elements, first
 * and second, whose descriptors come from the key and value serializers. getKey and getValue read
 * the first and second fields of a ValuePair, and toResult builds a new ValuePair from a decoded
 * key and value.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairSerializer<K, V> extends KeyValueEntrySerializer {
    private final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public PairSerializer(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        super(keySerializer, valueSerializer, null);
        NullChecks.checkParameter(keySerializer, "");
        NullChecks.checkParameter(valueSerializer, "");
        // Both elements are given an empty annotation list and are marked not optional, so first
        // and second must both be present when decoding.
        this.descriptor = SerialDescriptorBuilders.buildClassDescriptor("kotlin.Pair", new SerialDescriptor[0], builder -> {
            NullChecks.checkParameter(builder, "");
            builder.element("first", keySerializer.getDescriptor(),
                    (java.util.List) EmptyCollections.EMPTY_LIST, false);
            builder.element("second", valueSerializer.getDescriptor(),
                    (java.util.List) EmptyCollections.EMPTY_LIST, false);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public final Object toResult(Object obj, Object obj2) {
        return new ValuePair(obj, obj2);
    }

    @Override
    public final Object getValue(Object obj) {
        ValuePair pair = (ValuePair) obj;
        NullChecks.checkParameter(pair, "");
        return pair.second;
    }

    @Override
    public final Object getKey(Object obj) {
        ValuePair pair = (ValuePair) obj;
        NullChecks.checkParameter(pair, "");
        return pair.first;
    }
}
