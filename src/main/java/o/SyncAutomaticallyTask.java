/*
 * Deferred call that applies the request's action to its argument and returns the shared unit
 * value. The result of the action is discarded, and each invoke repeats the call.
 */
package o;

public final class SyncAutomaticallyTask implements NoArgFunction {
    private SyncSettings.Request request;

    @Override
    public final Object invoke() {
        SyncSettings.Request params = this.request;
        params.action.invoke(params.argument);
        return UnitValue.INSTANCE;
    }

    public SyncAutomaticallyTask(SyncSettings.Request request) {
        this.request = request;
    }
}
