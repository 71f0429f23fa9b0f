/*
 * Yields each adjacent key and value pair of a flat array as a Map.Entry.
 */
package o;

public final class PairEntryIterator<K, V> extends FlatArrayIterator {
    @Override
    public final Object next() {
        int start = position;
        int limit = end;
        position += 2;
        return (java.util.Map.Entry) new PairEntry<>(entries[position - 2], entries[position - 1]);
    }
}
