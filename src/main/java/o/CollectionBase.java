/*
 * Abstract base for a collection whose values live in a backing collection the subclass supplies.
 * Iteration and emptiness read that collection directly. Property fetches one element at a fixed
 * index, and putEntry turns a type key into its qualified name before passing the value to
 * putValue.
 */
package o;

import java.util.Iterator;

public abstract class CollectionBase<K, V> implements Iterable<V>, ReadOnlyMarker {

    public static abstract class Property<K, V, T extends V> {
        private final int index;

        public Property(int i) {
            this.index = i;
        }

        protected final T resolve(CollectionBase<K, V> collectionBase) {
            NullChecks.checkParameter(collectionBase, "");
            // The cast is unchecked, so a wrong element type fails only where the caller uses the
            // result.
            return (T) collectionBase.backingCollection().get(this.index);
        }
    }

    protected abstract IndexedMap<V> backingCollection();

    protected abstract KeyRegistry<K, V> entries();

    protected abstract void putValue(String str, V v);

    protected final void putEntry(TypeKey<? extends K> key, V v) {
        NullChecks.checkParameter(key, "");
        NullChecks.checkParameter(v, "");
        String name = key.qualifiedName();
        NullChecks.checkNotNull(name);
        putValue(name, v);
    }

    @Override
    public final Iterator<V> iterator() {
        return backingCollection().iterator();
    }

    public final boolean isEmpty() {
        return backingCollection().size() == 0;
    }
}
