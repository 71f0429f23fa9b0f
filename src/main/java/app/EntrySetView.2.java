/*
 * Shows an IndexedMap's entries as a mutable Set view. Size, emptiness, membership, clearing and
 * iteration all pass through to the map, so a change made through either one appears in the other.
 * Adding entries is never supported. remove, removeAll and retainAll throw
 * UnsupportedOperationException while the map is marked readOnly.
 */
package app;

import java.util.Collection;

public final class EntrySetView<K, V> extends MutableSetBase {
    private final IndexedMap<K, V> map;

    public EntrySetView(IndexedMap<K, V> map) {
        Checks.checkNotNullParameter(map, "");
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean contains(java.util.Map.Entry entry) {
        Checks.checkNotNullParameter(entry, "");
        return this.map.containsEntry(entry);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    /**
     * The argument is null-checked before the UnsupportedOperationException, so a null argument
     * fails that check instead.
     */
    @Override
    public final boolean add(Object obj) {
        Checks.checkNotNullParameter((java.util.Map.Entry) obj, "");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        throw new UnsupportedOperationException();
    }

    /**
     * Removes only when the key is present and the stored value matches by Checks.areEqual. For
     * example, with key a mapped to 1, removing the entry a=2 returns false and leaves the map
     * unchanged.
     */
    @Override
    public final boolean remove(java.util.Map.Entry entry) {
        Checks.checkNotNullParameter(entry, "");
        IndexedMap<K, V> map = this.map;
        Checks.checkNotNullParameter(entry, "");
        if (map.readOnly) {
            throw new UnsupportedOperationException();
        }
        int index = map.findKey((K) entry.getKey());
        if (index < 0) {
            return false;
        }
        V[] values = map.valuesArray;
        Checks.checkNotNull(values);
        if (!Checks.areEqual(values[index], entry.getValue())) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    /**
     * Each call wraps the map in a new EntriesIterator; the raw cast adapts its element type to
     * Map.Entry<K, V>.
     */
    @Override // java.lang.Iterable
    public final java.util.Iterator<java.util.Map.Entry<K, V>> iterator() {
        IndexedMap<K, V> map = this.map;
        return (java.util.Iterator) new IndexedMap.EntriesIterator<>(map);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        return this.map.containsAllEntries((Collection<?>) collection);
    }

    /**
     * A read-only map is rejected before the inherited bulk removal runs, even for an empty
     * collection; retainAll below does the same.
     */
    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        if (this.map.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(collection);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "");
        if (this.map.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(collection);
    }
}
