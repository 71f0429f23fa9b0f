/*
 * Marker subtype of BaseMarker that declares no members of its own.
 */
package o;

public interface BackgroundColorMarker extends BaseMarker {
}
