/*
 * Pairs a source of elements with the key each element is grouped under.
 */
package o;

public interface Grouping<T, K> {
    K keyOf(T element);

    java.util.Iterator<T> sourceIterator();
}
