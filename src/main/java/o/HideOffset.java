/*
 * Marker subinterface of ExpandedFormat that adds no members of its own.
 */
package o;

public interface HideOffset<T> extends ExpandedFormat<T> {
}
