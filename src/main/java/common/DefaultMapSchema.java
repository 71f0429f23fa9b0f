/*
 * Implements MapSchema for ObjectMap instances, with a MapEntrySpec supplying key and value types
 * through its metadata. Immutability is a flag on the map itself: toImmutable clears it in place,
 * isImmutable reads it, and mergeMaps copies a frozen target before adding entries. serializedSize
 * sums the wire size of every entry using those types.
 */
package common;

import java.util.AbstractMap;
import java.util.Set;

class DefaultMapSchema implements MapSchema {
    @Override
    public final java.util.Map<?, ?> mutableMapData(Object obj) {
        return (ObjectMap) obj;
    }

    @Override
    public final MapEntrySpec.Metadata<?, ?> mapMetadata(Object obj) {
        return ((MapEntrySpec) obj).metadata;
    }

    @Override
    public final java.util.Map<?, ?> mapData(Object obj) {
        return (ObjectMap) obj;
    }

    @Override
    public final boolean isImmutable(Object obj) {
        return !((ObjectMap) obj).mutable;
    }

    @Override
    public final Object toImmutable(Object obj) {
        ((ObjectMap) obj).mutable = false;
        return obj;
    }

    @Override
    public final Object newMap() {
        AbstractMap emptyMap = ObjectMap.emptyMap();
        // A fresh ObjectMap when the shared empty map holds nothing, otherwise one built from its
        // contents.
        return emptyMap.isEmpty() ? new ObjectMap() : new ObjectMap(emptyMap);
    }

    @Override
    public final int serializedSize(int i, Object obj, Object obj2) {
        AbstractMap abstractMap = (ObjectMap) obj;
        MapEntrySpec spec = (MapEntrySpec) obj2;
        if (abstractMap.isEmpty()) {
            return 0;
        }
        // The tag for field i is counted once per entry, so three entries cost three tags plus
        // three length-prefixed bodies.
        int i2 = 0;
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) abstractMap.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Each entry: tag plus the length-prefixed key (field 1) and value (field 2)
            i2 += (WireSizes.tagSize(i) + WireSizes.lengthDelimitedSize(ElementSizes.sizeOf(spec.metadata.keyType, 1, key) + ElementSizes.sizeOf(spec.metadata.valueType, 2, value)));
        }
        return i2;
    }

    @Override
    public final Object mergeMaps(Object obj, Object obj2) {
        ObjectMap objectMap = (ObjectMap) obj;
        AbstractMap abstractMap = (ObjectMap) obj2;
        // An empty source returns the target unchanged, even when it is frozen.
        if (!abstractMap.isEmpty()) {
            if (!objectMap.mutable) {
                // Callers must keep the returned map, because a frozen target is swapped for a new
                // ObjectMap built from its entries.
                objectMap = objectMap.isEmpty() ? new ObjectMap() : new ObjectMap(objectMap);
            }
            if (objectMap.mutable) {
                if (!abstractMap.isEmpty()) {
                    objectMap.putAll(abstractMap);
                }
            } else {
                throw new UnsupportedOperationException();
            }
        }
        return objectMap;
    }
}
