/*
 * Base for lists that are read and written by index through subclass get, set and size; iterating
 * always throws.
 */
package o;

public abstract class AbstractReadOnlyList<T> implements Iterable<T>, o.ListLike
{

    private AbstractReadOnlyList() {}

    /**
     * The marker value is unused.
     */
    public AbstractReadOnlyList(byte marker) {
        this();
    }

    public abstract T get(int index);

    public abstract int size();

    @Override
    public java.util.Iterator<T> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void set(int index, T element);
}
