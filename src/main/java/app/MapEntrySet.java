/*
 * Read-only entry-set view over a HashTrieMap. Size is read from the map on every call. Each
 * iterator starts at the map's root node as it stands when iterator is called.
 */
package app;

public final class MapEntrySet<K, V> extends BaseSet implements ReadOnlySet<java.util.Map.Entry<? extends K, ? extends V>> {
    private final HashTrieMap<K, V> map;

    @Override
    public final java.util.Iterator<java.util.Map.Entry<K, V>> iterator() {
        return new EntriesIterator(this.map.root);
    }

    @Override // app.BaseSet
    public final int getSize() {
        return this.map.size();
    }

    public MapEntrySet(HashTrieMap<K, V> map) {
        NullChecks.checkParameter(map, "");
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-entries can never be members, so they answer false instead of throwing.
        if (!(obj instanceof java.util.Map.Entry)) {
            return false;
        }
        java.util.Map.Entry entry = (java.util.Map.Entry) obj;
        NullChecks.checkParameter(entry, "");
        MapEntries mapEntries = MapEntries.INSTANCE;
        // Whether the map holds this entry is decided entirely by MapEntries.containsEntry.
        return MapEntries.containsEntry((java.util.Map) this.map, entry);
    }
}
