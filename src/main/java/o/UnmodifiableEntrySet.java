/*
 * Read-only Set view over a set of map entries, built on ReadOnlyCollection, which receives the
 * same delegate. Iteration wraps each entry so it cannot be changed through the view. Spliterators
 * come from the j$ Set default over this set and are converted to java.util ones.
 */
package o;

import j$.util.Set$_CC;
import j$.util.Spliterator$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableEntrySet<K, V> extends ReadOnlyCollection implements Set<Map.Entry<? extends K, ? extends V>>, j$.util.Set {
    private final Set<Map.Entry<K, V>> delegate;

    public UnmodifiableEntrySet(Set<? extends Map.Entry<? extends K, ? extends V>> delegate) {
        super((Collection) delegate);
        this.delegate = (Set<Map.Entry<K, V>>) (Set) delegate;
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a Map.Entry is reported absent without reaching the superclass
        // check.
        if (!(element instanceof Map.Entry)) {
            return false;
        }

        return super.contains((Map.Entry<?, ?>) element);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        final Iterator<Map.Entry<K, V>> iterator = delegate.iterator();
        // Raw cast because UnmodifiableEntryIterator is not generic; its next yields
        // UnmodifiableEntry values.
        final Iterator<Map.Entry<K, V>> entryIterator = (Iterator) new UnmodifiableEntryIterator(iterator);
        return entryIterator;
    }

    @Override
    public final java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public final j$.util.Spliterator spliterator_2() {
        return Set$_CC.$default$spliterator(this);
    }
}
