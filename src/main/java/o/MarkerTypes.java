/*
 * Declares an empty Marker interface nested in MarkerTypes.
 */
package o;

public interface MarkerTypes {
    interface Marker {}
}
