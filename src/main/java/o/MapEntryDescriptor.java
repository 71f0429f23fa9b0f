/*
 * Presents a map node to a serialization decoder as a flat run of alternating keys and values. The
 * key list is taken once at construction, and nextElementIndex hands out positions up to twice the
 * key count minus one before returning -1. Halving a position gives its key, and elementFor
 * returns the key as a primitive node at even positions and the stored value at odd ones.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

final class MapEntryDescriptor extends ObjectDecoder {
    private final ObjectNode map;
    private final java.util.List<String> keys;
    private final int elementCount;
    private int index = -1;

    public MapEntryDescriptor(DecoderContext original, ObjectNode map) {
        Checks.requireNonNull(original, "");
        Checks.requireNonNull(map, "");
        super(original, map, null, null, 12, null);
        this.map = map;
        keys = IterableUtils.toList((Iterable) map.keySet());
        // Two positions per key, so three keys give six positions, 0 to 5.
        elementCount = keys.size() << 1;
    }

    @Override
    public final ObjectNode getMap() {
        return map;
    }

    @Override
    public final Node getRootElement() {
        return (Node) map;
    }

    // Keys and values alternate, so two positions share one key.
    @Override
    public final String getElementName(SerialDescriptor descriptor, int index) {
        Checks.requireNonNull(descriptor, "");
        int key = index / 2;
        return keys.get(key);
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        Checks.requireNonNull(descriptor, "");
        // index starts at -1, so with 4 elements successive calls return 0, 1, 2, 3, then -1 from
        // then on.
        return index < elementCount - 1 ? ++index : -1;
    }

    // Even positions yield the key itself, odd positions the value stored under it.
    @Override
    protected final Node elementFor(String name) {
        Object element;
        Checks.requireNonNull(name, "");
        // The choice between key and value depends on the index last returned by nextElementIndex,
        // not on name, so this must follow that call.
        int n = index;
        if (n % 2 == 0) {
            element = PrimitiveNodes.of(name);
        } else {
            java.util.Map map = (java.util.Map) this.map;
            Checks.requireNonNull(map, "");
            element = MapUtils.getValue(map, name);
        }
        return (Node) element;
    }

    @Override
    public final void onEnd(SerialDescriptor descriptor) {
        Checks.requireNonNull(descriptor, "");
    }
}
