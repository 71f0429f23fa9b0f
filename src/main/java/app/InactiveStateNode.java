/*
 * State node that is never active; copyWith builds a new inactive node over the given source and
 * rejects a null source.
 */
package app;

final class InactiveStateNode extends StateNode {
    public InactiveStateNode(StateSource source) {
        super(source);
        Checks.checkNotNullParameter(source, "");
    }

    @Override
    public final StateNodeBase copyWith(StateSource source) {
        Checks.checkNotNullParameter(source, "");
        return (StateNodeBase) (new InactiveStateNode(source));
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
