/*
 * Single-method callback for resize notifications; it carries no size data.
 */
package o;

public interface ResizeListener {
    void onResized();
}
