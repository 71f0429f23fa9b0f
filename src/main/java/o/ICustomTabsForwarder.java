/*
 * Answers each layout callback by dispatching a cancel for the transition to the listener; isStart
 * is ignored.
 */
package o;

public final class ICustomTabsForwarder implements onLayoutChange.extraCallbackWithResult {
    @Override
    public final void onActivityLayout(onLayoutChange.onActivityResized listener,
            onLayoutChange transition, boolean isStart) {
        TransitionDispatch.dispatchTransitionCancel(listener, transition);
    }
}
