/*
 * A Validator that rejects a null event and otherwise runs the wrapped action.
 */
package o;

public final class EventActionWrapper implements Validator {
    private Action action;

    @Override // o.Validator
    public final void onEvent(Event event) {
        Action action = this.action;
        Checks.notNull(event, "");
        action.invoke();
    }

    public EventActionWrapper(Action action) {
        this.action = action;
    }
}
