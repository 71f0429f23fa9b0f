/*
 * Marker interface that adds no members of its own to CookieUpdater.
 */
package o;

public interface CookieUpdaterService extends CookieUpdater {
}
