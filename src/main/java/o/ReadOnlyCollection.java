/*
 * Wraps a collection so that callers can read it but not change it through this object. Reads and
 * the iterator go to the stored collection, while the stream, spliterator, forEach and array
 * helpers are given this wrapper rather than the stored collection. It keeps a reference rather
 * than a copy, so changes made through the original collection show up here.
 */
package o;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.function.IntFunction;
import java.util.function.Predicate;

/**
 * Read-only view over a collection: queries go to the wrapped collection, every mutator throws.
 */
public class ReadOnlyCollection<E> implements Collection<E>, ReadOnlyMarker, j$.util.Collection {
    private final Collection<E> delegate;

    public ReadOnlyCollection(Collection<? extends E> collection) {
        NullGuard.checkArgument(collection, "");
        // The cast only widens the element type for reads; no element is ever inserted through
        // this class, so the wider type is never written.
        this.delegate = (Collection<E>) collection;
    }

    @Override
    public java.util.Iterator<E> iterator() {
        // Each call wraps a new iterator of the stored collection in ReadOnlyIterator rather than
        // returning it directly.
        return new ReadOnlyIterator(this.delegate.iterator());
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        NullGuard.checkArgument(array, "");
        // The caller's array is passed to CollectionArrays together with this wrapper, not the
        // stored collection.
        return (T[]) CollectionArrays.toArray(this, array);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray((Collection) this);
    }

    @Override
    public java.util.stream.Stream stream() {
        // Converts the j$ stream from stream_2 into a java.util stream; parallelStream and
        // spliterator pair up the same way.
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public j$.util.Spliterator spliterator_2() {
        return Collection$_CC.$default$spliterator(this);
    }

    /**
     * Throws even when the call would change nothing, such as an empty argument or no matching
     * element.
     */
    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public java.util.stream.Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public void forEach(java.util.function.Consumer consumer) {
        // Uses the default Iterable forEach over this wrapper's iterator.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        // containsAll checks its argument before asking the stored collection; contains does not.
        NullGuard.checkArgument(collection, "");
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean contains(Object e) {
        return this.delegate.contains(e);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
