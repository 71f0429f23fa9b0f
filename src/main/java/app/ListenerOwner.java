/*
 * Lets an object expose a Listener with a single onReady callback.
 */
package app;

public interface ListenerOwner {
    Listener getListener();

    public interface Listener {
        void onReady();
    }
}
