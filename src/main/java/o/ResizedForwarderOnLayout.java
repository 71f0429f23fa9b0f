/*
 * Answers each layout callback by dispatching a transition start to the listener through
 * TransitionDispatch; isStart is ignored.
 */
package o;

public final class ResizedForwarderOnLayout implements onLayoutChange.extraCallbackWithResult {
    @Override
    public final void onActivityLayout(onLayoutChange.onActivityResized listener,
            onLayoutChange transition, boolean isStart) {
        TransitionDispatch.dispatchTransitionStart(listener, transition);
    }
}
