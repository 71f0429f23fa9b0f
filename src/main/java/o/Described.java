/*
 * A Stateful item that exposes a Dimension plus a minimized Effect and a post-message Effect.
 */
package o;

public interface Described extends Stateful {
    Dimension getDimension();

    Effect getMinimizedEffect();

    Effect getPostMessageEffect();
}
