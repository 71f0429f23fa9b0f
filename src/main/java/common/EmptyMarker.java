/*
 * Declares a marker interface with no members, for types to implement as a tag.
 */
package common;

public interface EmptyMarker {
}
