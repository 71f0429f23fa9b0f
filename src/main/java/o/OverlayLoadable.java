/*
 * Marker interface that extends Loadable and adds no members.
 */
package o;

public interface OverlayLoadable extends Loadable {
}
