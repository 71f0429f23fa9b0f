/*
 * Exposes the values of a canReuseUpdatedViewHolder map as a live collection view: size and
 * membership checks delegate to the map, and iteration wraps extraCallbackWithResult() in a
 * NestedFling.
 */
package o;

public final class ArrayMapValues<K, V> extends BaseCollection<V> implements ValueCollection<V> {

    private final canReuseUpdatedViewHolder<K, V> map;

    public ArrayMapValues(canReuseUpdatedViewHolder<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final java.util.Iterator<V> iterator() {
        return (java.util.Iterator) new NestedFling<>(this.map.extraCallbackWithResult());

    }
}
