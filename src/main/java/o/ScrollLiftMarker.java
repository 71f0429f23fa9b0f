/*
 * Marker interface with no methods. Implementing it only tags a type.
 */
package o;

public interface ScrollLiftMarker {
}
