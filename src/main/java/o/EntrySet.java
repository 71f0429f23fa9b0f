/*
 * Read-only view of a MapSource's entries. Its size comes from the source, membership is checked
 * against the source treated as a Map, and iteration runs an EntryIterator over the source.
 */
package o;

public final class EntrySet<K, V> extends BaseCollection
        implements EntryCollection<java.util.Map.Entry<? extends K, ? extends V>> {
    private final MapSource<K, V> source;

    public EntrySet(MapSource<K, V> mapSource) {
        RuntimeChecks.checkNotNullParameter(mapSource, "");
        this.source = mapSource;
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a Map.Entry, null included, is reported absent instead of causing a
        // failure.
        if (!(obj instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry) obj;
        RuntimeChecks.checkNotNullParameter(entry, "");
        return MapHelper.containsEntry((java.util.Map) this.source, entry);
    }

    @Override
    public final int getSize() {
        return this.source.size();
    }

    @Override
    public final java.util.Iterator<java.util.Map.Entry<K, V>> iterator() {
        return (java.util.Iterator) new EntryIterator<>(this.source);
    }
}
