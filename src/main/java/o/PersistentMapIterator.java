/*
 * Walks a persistent map in link order: starting from a given key, each Attribute looked up in the
 * backing map names the next key. The index counts returned entries against the map size to end
 * iteration. The backing modCount copied at construction detects outside changes, and remove goes
 * through a mutable view and then resyncs that count.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class PersistentMapIterator<K, V> implements Iterator, PersistentAware {
    final PersistentMap<K, V> map;
    private int expectedModCount;
    private int index;
    private Object nextKey;
    private boolean canRemove;
    Object lastKey;

    public PersistentMapIterator(Object nextKey, PersistentMap<K, V> persistentMap) {
        super();
        Checks.checkParameterIsNotNull(persistentMap, "");
        this.nextKey = nextKey;
        this.map = persistentMap;
        this.lastKey = Sentinel.INSTANCE;
        this.expectedModCount = this.map.backing.modCount;
    }

    @Override
    public Object next() {
        return this.nextEntry();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.map.size();
    }

    public final Attribute<V> nextEntry() {
        // This check runs before hasNext, so a changed map throws ConcurrentModificationException
        // even when iteration would already be finished.
        if (this.map.backing.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastKey = this.nextKey;
        this.canRemove = true;
        ++this.index;
        Attribute attribute = (Attribute) ((Map) this.map.backing).get(this.nextKey);
        // A missing entry for a key in the chain means the lookup failed, and the message blames a
        // key whose hash code changed.
        if (attribute == null) {
            throw new ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.");
        }
        this.nextKey = attribute.nextKey;
        Attribute attribute2 = attribute;
        return attribute2;
    }

    @Override
    public void remove() {
        // canRemove allows one remove per next call; a second remove throws IllegalStateException.
        if (this.canRemove) {
            MutableMaps.asMutable((Map) this.map).remove(this.lastKey);
            this.lastKey = null;
            this.canRemove = false;
            this.expectedModCount = this.map.backing.modCount;
            // Keeps index in step with the smaller size: with three entries, two next calls and a
            // remove, index 1 against size 2 leaves one more entry.
            --this.index;
            return;
        }
        throw new IllegalStateException();
    }
}
