/*
 * Answers each layout callback by calling the listener's extraCallback with the transition;
 * isStart is ignored.
 */
package o;

public final class ChangeForwarder implements onLayoutChange.extraCallbackWithResult {
    @Override
    public final void onActivityLayout(onLayoutChange.onActivityResized listener,
            onLayoutChange transition, boolean isStart) {
        listener.extraCallback(transition);
    }
}
