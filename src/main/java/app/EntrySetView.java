/*
 * Live entry-set view over a BackingMap: size, clear, iteration, removal and membership all go to
 * the map, while adding entries is refused.
 */
package app;

import java.util.Map;

public final class EntrySetView<K, V> extends AbstractEntrySet {
    private final BackingMap<K, V> map;

    public EntrySetView(BackingMap<K, V> backingMap) {
        Checks.checkParameterNotNull(backingMap, "");
        this.map = backingMap;
    }

    /**
     * Adding is never supported, so every call ends in UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        Checks.checkParameterNotNull((Map.Entry) obj, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final java.util.Iterator<Map.Entry<K, V>> iterator() {
        return (java.util.Iterator) new EntryIterator<>(this.map);
    }

    /**
     * Removal uses the entry's key together with its value, and the map's answer is returned
     * unchanged.
     */
    @Override
    public final boolean removeEntry(Map.Entry entry) {
        Checks.checkParameterNotNull(entry, "");
        return this.map.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    /**
     * Membership is decided by MapEntries.hasEntry over the backing map, treated as a plain Map.
     */
    @Override
    public final boolean containsEntry(Map.Entry entry) {
        Checks.checkParameterNotNull(entry, "");
        MapEntries mapEntries = MapEntries.INSTANCE;
        return MapEntries.hasEntry((Map) this.map, entry);
    }
}
