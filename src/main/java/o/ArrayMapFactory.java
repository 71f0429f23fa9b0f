/*
 * Builds IntKeyedMap instances in three ways: a shared empty map returned through the read-only
 * type, a fresh map, or a fresh map seeded with three int keys and their values.
 */
package o;

public final class ArrayMapFactory {
    private static final IntKeyedMap<Object> EMPTY_MAP = new IntKeyedMap<>(0);

    public static final <V> ReadOnlyIntKeyedMap<V> empty() {
        // Every caller of empty receives this same static instance, so any write made through it
        // would be seen by all of them.
        IntKeyedMap<Object> emptyMap = EMPTY_MAP;
        RuntimeChecks.checkNotNullValue(emptyMap, "");
        return (ReadOnlyIntKeyedMap) emptyMap;
    }

    public static final <V> IntKeyedMap<V> create() {
        return new IntKeyedMap<>(0, 1, null);
    }

    // Each key and value is written straight into the slot found for that key.
    public static final <V> IntKeyedMap<V> of(
            int key0, V value0,
            int key1, V value1,
            int key2, V value2
    ) {
        IntKeyedMap map = new IntKeyedMap<>(0, 1, null);
        int index0 = map.insertionIndex(key0);
        map.keys[index0] = key0;
        map.values[index0] = value0;
        int index1 = map.insertionIndex(key1);
        map.keys[index1] = key1;
        map.values[index1] = value1;
        int index2 = map.insertionIndex(key2);
        map.keys[index2] = key2;
        map.values[index2] = value2;
        return map;
    }
}
