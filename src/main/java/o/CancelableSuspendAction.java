/*
 * Adapts a suspend action to the cancelable-action contract: run forwards the continuation to the
 * action, passes the suspended marker straight through, and otherwise replaces the action's result
 * with Unit; cancel returns Unit without touching the action.
 */
package o;

public final class CancelableSuspendAction implements CancelableAction
{
    private final SuspendAction action;
    
    @Injectable
    public CancelableSuspendAction(final SuspendAction action) {
        super();
        NullChecks.requireNonNull(action, "");
        this.action = action;
    }
    
    @Override
    public Object cancel(final boolean b, final SuspendCallback<? super UnitValue> continuation) {
        return UnitValue.INSTANCE;
    }
    
    @Override
    public Object run(final SuspendCallback<? super UnitValue> continuation) throws Exception {
        final Object execute = this.action.execute(continuation);
        if (execute == CoroutineState.COROUTINE_SUSPENDED) {
            return execute;
        }
        return UnitValue.INSTANCE;
    }
}
