/*
 * Declares a marker interface with no members, typed by a MarkedElement subtype.
 */
package app;

public interface TypedMarker<E extends MarkedElement> {
}
