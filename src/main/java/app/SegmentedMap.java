/*
 * Iterates a MapBuilder's keys through the base builder iterator, supplying it with a fresh array
 * of eight NodeKeysIterator instances.
 */
package app;

public final class SegmentedMap<K, V> extends BuilderIterator<K, V, K> {

    private static NodeIterator[] createSegments() {
        NodeIterator[] newArray = new NodeIterator[8];
        // Fills every slot, so the base class receives no null entries in the array.
        for (int i = 0; i < 8; i++) {
            newArray[i] = new NodeKeysIterator();
        }
        return newArray;
    }

    public SegmentedMap(MapBuilder<K, V> builder) {
        super(builder, createSegments());
        // The null check runs only after super has already received the builder.
        NullChecks.checkParameter(builder, "");
    }
}
