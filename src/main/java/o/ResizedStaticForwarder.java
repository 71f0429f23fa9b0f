/*
 * Answers each layout callback by dispatching a transition removal to the listener through
 * TransitionDispatch; isStart is ignored.
 */
package o;

public final class ResizedStaticForwarder implements onLayoutChange.extraCallbackWithResult {
    @Override
    public final void onActivityLayout(onLayoutChange.onActivityResized listener,
            onLayoutChange transition, boolean isStart) {
        TransitionDispatch.dispatchTransitionRemoved(listener, transition);
    }
}
