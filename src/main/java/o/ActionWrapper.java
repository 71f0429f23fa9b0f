/*
 * Adapts an action to a Function0: invoke runs the wrapped action, drops its result and returns
 * Unit.
 */
package o;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionWrapper implements Function0 {
    private Function0 action;

    @Override // Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionWrapper(Function0 action) {
        this.action = action;
    }
}
