/*
 * Static helpers used by the forwarder classes, each mapping one event to a single listener
 * method: start to onActivityLayout, cancel to ICustomTabsCallback, removed to onActivityResized.
 */
package o;

/**
 * Forwards transition events to listeners.
 */
public final class TransitionDispatch {
    static {
        // Reading the constant initializes the notification interface.
        onLayoutChange.extraCallbackWithResult notification = onLayoutChange.extraCallbackWithResult.onActivityResized;
    }

    /**
     * No null checks here; a null listener fails with NullPointerException.
     */
    public static void dispatchTransitionStart(onLayoutChange.onActivityResized listener,
            onLayoutChange transition) {
        listener.onActivityLayout(transition);
    }

    public static void dispatchTransitionCancel(onLayoutChange.onActivityResized listener,
            onLayoutChange transition) {
        listener.ICustomTabsCallback(transition);
    }

    public static void dispatchTransitionRemoved(onLayoutChange.onActivityResized listener,
            onLayoutChange transition) {
        listener.onActivityResized(transition);
    }

}
