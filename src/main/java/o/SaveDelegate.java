/*
 * Runs an injected SaveListAction on a list of saves as a SaveListHandler.
 */
package o;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.Save;

public final class SaveDelegate implements SaveListHandler {
    private final SaveListAction delegate;

    @Override
    public final Object handle(List<Save> list, ResumeCallback<? super UnitValue> callback) throws Exception {
        Object result = this.delegate.run(list, callback);
        // The suspended marker is passed through so the caller suspends too; any other result is
        // replaced with UnitValue, dropping the action's own return value.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Injected
    public SaveDelegate(SaveListAction delegate) {
        RuntimeChecks.requireParam(delegate, "");
        this.delegate = delegate;
    }
}
