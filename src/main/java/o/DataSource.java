/*
 * Generic source that supplies a Builder for its values and a consumeFlingInStretch mapper of the
 * same type.
 */
package o;

public interface DataSource<T> extends findNextViewToFocus<T> {
    Builder<T> builder();

    consumeFlingInStretch<T> mapper();

    public interface Builder<T> {
        Keep<getRecycledViewPool> pool();

        T build();
    }
}
