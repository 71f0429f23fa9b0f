/*
 * Marker type that adds no members to offsetPositionRecordsForMove.ICustomTabsCallback.
 */
package o;

public interface Marker extends offsetPositionRecordsForMove.ICustomTabsCallback {
}
