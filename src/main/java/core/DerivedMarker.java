/*
 * Marker subtype of BaseMarker that declares no members of its own.
 */
package core;

public interface DerivedMarker extends BaseMarker {
}
