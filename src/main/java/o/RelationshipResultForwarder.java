/*
 * Answers each layout callback by calling onRelationshipValidationResult on the listener with the
 * transition; isStart is ignored.
 */
package o;

public final class RelationshipResultForwarder implements onLayoutChange.extraCallbackWithResult {
    @Override
    public final void onActivityLayout(onLayoutChange.onActivityResized listener,
            onLayoutChange transition, boolean isStart) {
        listener.onRelationshipValidationResult(transition);
    }
}
