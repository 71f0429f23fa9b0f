/*
 * A listener that takes a Position through onScroll and is also a BaseLayer.
 */
package o;

public interface ScrollListener extends BaseLayer {
    void onScroll(Position position);
}
