/*
 * Extends getErrorHandler with one boolean query, onNavigationEvent.
 */
package o;

public interface setRatioMax extends getErrorHandler {
    boolean onNavigationEvent();
}
