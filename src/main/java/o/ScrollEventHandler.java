/*
 * Pairs a test, accepts, with an action, handle, for a single scroll event.
 */
package o;

public interface ScrollEventHandler {
    public boolean accepts(ScrollEvent event);

    public void handle(ScrollEvent event);
}
