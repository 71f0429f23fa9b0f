/*
 * Read-only queries for the size, visibility and enabled state of some displayed element.
 */
package o;

public interface ViewMetrics {
    int getWidth();

    int getHeight();

    boolean isVisible();

    boolean isEnabled();
}
