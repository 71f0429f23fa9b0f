/*
 * Serializes sets through kotlinx.serialization using a HashSet as the working builder. Decoding
 * starts from builder or from toBuilder on an existing set, insert adds each decoded element,
 * builderSize reports the count, and toResult hands the HashSet back as a Set. toBuilder reuses a
 * set that already is a HashSet and copies any other set. The descriptor wraps the element
 * serializer's descriptor in a SetDescriptor, built once per serializer.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SetSerializer<E> extends CollectionSerializerBase {

    private final SerialDescriptor descriptor;

    @Override
    public final void insert(Object obj, int i, Object obj2) {
        AbstractCollection collection = (HashSet) obj;
        Checks.checkNotNullParam(collection, "");
        // The index is ignored; duplicates collapse because HashSet.add keeps only one of equal
        // elements.
        collection.add(obj2);
    }

    public SetSerializer(KSerializer<E> kSerializer) {
        super(kSerializer);
        Checks.checkNotNullParam(kSerializer, "");
        // Built once here, so getDescriptor returns the same instance on every call.
        this.descriptor = (SerialDescriptor) new SetDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int builderSize(Object obj) {
        AbstractCollection collection = (HashSet) obj;
        Checks.checkNotNullParam(collection, "");
        return collection.size();
    }

    @Override
    public final Object builder() {
        return new HashSet();
    }

    @Override
    public final Object toBuilder(Object obj) {
        HashSet existing;
        HashSet result;
        Set set = (Set) obj;
        Checks.checkNotNullParam(set, "");
        // Reuses the set when it already is a HashSet, otherwise copies it.
        if (set instanceof HashSet) {
            existing = (HashSet) set;
        } else {
            existing = null;
        }
        if (existing == null) {
            // A copy leaves a non-HashSet input untouched by later inserts; when the set is reused
            // instead, inserts change the caller's set itself.
            result = new HashSet((Collection) set);
        } else {
            result = existing;
        }
        return result;
    }

    @Override
    public final Object toResult(Object obj) {
        // Expects the HashSet produced by builder or toBuilder; any other type fails the cast.
        HashSet hashSet = (HashSet) obj;
        Checks.checkNotNullParam(hashSet, "");
        return (Set) hashSet;
    }
}
