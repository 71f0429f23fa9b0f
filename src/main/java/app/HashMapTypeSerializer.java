/*
 * A kotlinx map serializer that works on HashMap. The base serializer drives encoding and decoding
 * through these hooks: createBuilder and toBuilder give a mutable HashMap, collectionSize and
 * collectionIterator read the entries, and finishBuilder returns the builder itself as the decoded
 * map. The descriptor is built from the key and value descriptors.
 */
package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapTypeSerializer<K, V> extends KeyValueMapSerializer {

    private final SerialDescriptor descriptor;

    @Override
    public final Object finishBuilder(
            final Object obj ) {
        final HashMap builder = (HashMap) obj;
        RuntimeChecks.checkParameterNotNull( builder, "" );
        // No copy is made; the builder is the result.
        return builder;
    }

    @Override
    public final int collectionSize( final Object obj ) {
        final Map map = (Map) obj;
        RuntimeChecks.checkParameterNotNull( map, "" );
        return map.size();
    }

    @Override
    public final int builderSize( final Object obj ) {
        final HashMap builder = (HashMap) obj;
        RuntimeChecks.checkParameterNotNull( builder, "" );
        // Returns twice the entry count, so 3 entries give 6.
        return builder.size() << 1;
    }

    @Override
    public final Iterator collectionIterator( final Object obj ) {
        final Map map = (Map) obj;
        RuntimeChecks.checkParameterNotNull( map, "" );
        return map.entrySet().iterator();
    }

    @Override
    public final Object createBuilder() {
        return new HashMap();
    }

    @Override
    public final Object toBuilder( final Object obj ) {
        final Map map = (Map) obj;
        RuntimeChecks.checkParameterNotNull( map, "" );
        // Any HashMap, including a LinkedHashMap, is returned as the same instance; other maps,
        // such as a TreeMap, are copied into a new HashMap.
        final HashMap tmp = map instanceof HashMap ? (HashMap) map : null;
        return tmp == null ? new HashMap( map ) : tmp;
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }


    public HashMapTypeSerializer(
            final KSerializer keySerializer,
            final KSerializer valueSerializer ) {

        // Java requires the super call first, so the null checks run after the arguments have
        // already reached the base constructor.
        super( keySerializer, valueSerializer, null );
        RuntimeChecks.checkParameterNotNull( keySerializer, "" );
        RuntimeChecks.checkParameterNotNull( valueSerializer, "" );
        descriptor = (SerialDescriptor) new HashMapTypeDescriptor(
                keySerializer.getDescriptor(),
                valueSerializer.getDescriptor()
        );
    }
}
