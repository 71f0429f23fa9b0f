package o;

public final class NestedFling<K, V> extends IteratorBase<K, V, V> {
    public NestedFling(MapHolder<K, V> map) {
        // Each instance gets its own iterators, and none are shared across NestedFling objects.
        super(map, newValueIterators());
    }

    // Builds the eight value iterators handed to the base class.
    private static MapIterator[] newValueIterators() {
        MapIterator[] iterators = new MapIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueIterator<>();
        }
        return iterators;
    }
}
