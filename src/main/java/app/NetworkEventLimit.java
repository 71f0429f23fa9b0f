/*
 * Holds mutable limit state: enabled and reached flags, a callback listener and an untyped
 * payload.
 */
package app;

@Deprecated
public final class NetworkEventLimit {
    public boolean enabled;

    public Listener listener;

    public boolean reached;

    public Object payload = null;

    public interface Listener {
        void onEvent();
    }
}
