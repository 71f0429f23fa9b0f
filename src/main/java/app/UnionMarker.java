/*
 * Declares a Marker subtype with no members of its own.
 */
package app;

public interface UnionMarker extends Marker {}
