/*
 * Marker subtype of Iterable that adds no members of its own.
 */
package o;

public interface ExtendedIterable extends Iterable {
}
