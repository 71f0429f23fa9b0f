/*
 * Marker interface narrowing BackgroundSource to ExpandedMenuView subtypes; adds no members.
 */
package o;

public interface DropDownBackgroundSource<V extends ExpandedMenuView> extends BackgroundSource<V> {
}
