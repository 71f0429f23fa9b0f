/*
 * Joins internalPathIteratorSize<T> and getCurrencySymbol into one type and declares no members of
 * its own.
 */
package o;

public interface Lifecycle<T> extends internalPathIteratorSize<T>, getCurrencySymbol {
}
