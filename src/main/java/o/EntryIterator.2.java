/*
 * Walks a flat array of alternating keys and values, returning each pair as a MapEntry bound to
 * the store.
 */
package o;

public final class EntryIterator<K, V> extends MapIterator {
    private final Store<K, V> store;

    public EntryIterator(Store<K, V> store) {
        this.store = store;
    }

    @Override
    public final Object next() {
        int index = this.index;
        int end = this.end;
        this.index += 2;
        // index has already moved on by two, so index - 2 is the key and index - 1 the value.
        return (java.util.Map.Entry) new MapEntry(this.store, this.array[this.index - 2], this.array[this.index - 1]);

    }
}
