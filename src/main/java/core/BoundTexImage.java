/*
 * A lazily resolved message whose hashCode, equals and toString all delegate to the result of
 * resolve called with the prototype field. Its nested entry and iterator wrap a map's entries so
 * that BoundTexImage values are handed out already resolved. Setting a value through such an entry
 * stores it in the wrapper, clears its encoded form and marks it modified.
 */
package core;

import java.util.Iterator;
import java.util.Map.Entry;

public class BoundTexImage extends LazyMessage {
    public MessageValue prototype;

    static class LazyEntry<K> implements Entry<K, Object> {
        private Entry<K, BoundTexImage> entry;

        private LazyEntry(Entry<K, BoundTexImage> entry) {
            this.entry = entry;
        }

        /**
         * The byte argument is ignored; this constructor only forwards to the private one, which
         * lets the iterator create entries.
         */
        LazyEntry(Entry entry, byte b) {
            this(entry);
        }

        public final K getKey() {
            return this.entry.getKey();
        }

        public final Object getValue() {
            BoundTexImage boundTexImage = this.entry.getValue();
            // A null wrapper maps to null; otherwise the caller gets the wrapper's resolved value,
            // never the wrapper itself.
            if (boundTexImage == null) {
                return null;
            }
            return boundTexImage.resolve(boundTexImage.prototype);
        }

        public final Object setValue(Object obj) {
            // Only MessageValue instances are accepted, and any other type throws. The old value
            // is returned, as Map.Entry.setValue requires, and encoded is cleared so a stale
            // encoding is not kept beside the new value.
            if (obj instanceof MessageValue) {
                BoundTexImage boundTexImage = this.entry.getValue();
                MessageValue newValue = (MessageValue) obj;
                MessageValue oldValue = boundTexImage.value;
                boundTexImage.value = newValue;
                boundTexImage.encoded = null;
                boundTexImage.modified = true;
                return oldValue;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static class LazyIterator<K> implements Iterator {
        private Iterator<Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        public final Object next() {
            Entry entry = this.iterator.next();
            // Each call wraps a BoundTexImage-valued entry in a new LazyEntry so its getValue
            // resolves; every other entry passes through unchanged.
            return entry.getValue() instanceof BoundTexImage ? new LazyEntry(entry, (byte) 0) : entry;
        }

        public final void remove() {
            this.iterator.remove();
        }
    }

    public int hashCode() {
        return resolve(this.prototype).hashCode();
    }

    public boolean equals(Object obj) {
        return resolve(this.prototype).equals(obj);
    }

    public String toString() {
        return resolve(this.prototype).toString();
    }
}
