/*
 * Marker interface that adds no members to BaseMarker; implementing it only tags a type.
 */
package o;

public interface SupportedExtensions extends BaseMarker {
}
