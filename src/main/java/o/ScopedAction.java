/*
 * Callback whose handle runs the Action stored in the public action field, so that field has to be
 * set before handle is called.
 */
package o;

final class ScopedAction extends ToggleableCallback {
    public Action<UnitValue> action;

    public ScopedAction(boolean z) {
        super(z);
    }

    @Override
    public final void handle() {
        Action<UnitValue> action = this.action;
        if (action == null) {
            Checks.throwUninitialized("");
            action = null;
        }
        action.invoke();
    }
}
