/*
 * Contract for objects driven through start, stop and destroy calls.
 */
package shared;

public interface Lifecycled {
    void start();

    void stop();

    void destroy();
}
