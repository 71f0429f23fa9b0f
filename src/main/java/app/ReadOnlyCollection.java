/*
 * Collection over a set of path parts that rejects every mutation with
 * UnsupportedOperationException. It prints its parts joined with "/" and equals another instance
 * holding an equal set. The array, stream, spliterator and forEach methods are routed through
 * shared default helpers rather than through the set directly.
 */
package app;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.function.Predicate;

public class ReadOnlyCollection implements Collection, ReadOnlyMarker, j$.util.Collection {
    /**
     * The only state; toString and equals read it directly.
     */
    private Set<PathPart> elements;

    /**
     * Each mutator, removeIf included, throws the same message regardless of its argument, so
     * callers cannot alter the set through this object.
     */
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Any argument that is not a PathPart, null included, returns false.
     */
    @Override
    public final boolean contains(Object element) {
        if (element instanceof PathPart) {
            Checks.checkParameterNotNull((PathPart) element, "");
            throw null;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Checks.checkParameterNotNull(collection, "");
        throw null;
    }

    @Override
    public java.util.Iterator<PathPart> iterator() {
        throw null;
    }

    /**
     * Parts appear in the set's iteration order separated by "/". For example, parts printing as a
     * and b, in that order, give "a/b".
     */
    @Override
    public String toString() {
        Checks.checkParameterNotNull(this, "");
        return JoinUtils.joinToString(this.elements, (CharSequence) "/", null, null, 0, null, null, 62);
    }

    /**
     * Equality depends only on elements compared through Checks.areEqual. Because the test uses
     * instanceof, a subclass instance holding an equal set also counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadOnlyCollection)) {
            return false;
        }
        if (!Checks.areEqual(this.elements, ((ReadOnlyCollection) obj).elements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public boolean isEmpty() {
        throw null;
    }

    /**
     * Array conversion is handed to CollectionArrays with this object passed as the source
     * collection.
     */
    @Override
    public Object[] toArray() {
        return CollectionArrays.toObjectArray((Collection) this);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        Checks.checkParameterNotNull(objArr, "");
        return CollectionArrays.copyToArray((Collection) this, objArr);
    }

    @Override
    public Object[] toArray(IntFunction function) {
        return Collection$_CC.$default$toArray(this, function);
    }

    /**
     * The java.util stream and spliterator methods take the result of the matching helper-based
     * method and convert it to the java.util type.
     */
    @Override
    public java.util.stream.Stream stream() {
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

    @Override
    public boolean removeIf(Predicate predicate) {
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
    public void forEach(java.util.function.Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }
}
