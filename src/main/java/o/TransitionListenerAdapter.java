/*
 * Listener base whose methods default to no-ops, except two final ones that reroute: extraCallback
 * goes to extraCallbackWithResult and onRelationshipValidationResult goes to onMinimized.
 * Subclasses therefore override those target methods to handle either event.
 */
package o;

public class TransitionListenerAdapter implements onLayoutChange.onActivityResized {
    @Override
    public final void extraCallback(onLayoutChange transition) {
        extraCallbackWithResult(transition);
    }
    @Override
    public final void onRelationshipValidationResult(onLayoutChange transition) {
        onMinimized(transition);
    }
    @Override
    public void ICustomTabsCallback(onLayoutChange transition) {}
    @Override
    public void extraCallbackWithResult(onLayoutChange transition) {}
    @Override
    public void onActivityLayout(onLayoutChange transition) {}
    @Override
    public void onActivityResized(onLayoutChange transition) {}
    @Override
    public void onMinimized(onLayoutChange transition) {}
}
