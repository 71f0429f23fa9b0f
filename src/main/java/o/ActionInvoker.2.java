/*
 * Applies the configured action to the given state, which must be a non-null ActionState, and
 * returns the resulting state paired with that same action.
 */
package o;

public final class ActionInvoker implements SingleArgFunction {
    private ActionConfig config;

    @Override
    public final Object invoke(Object obj) {
        ActionConfig current = this.config;
        NullChecks.checkNotNull(obj, "");
        return new StatePair<>(((ActionState) obj).apply((StateAction) current.action), current.action);
    }

    public ActionInvoker(ActionConfig config) {
        this.config = config;
    }
}
