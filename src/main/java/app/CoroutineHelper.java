/*
 * Starts a suspending block in a new ScopedCoroutine that shares the callback's context, using
 * UndispatchedStart.startOrReturn. It returns either the block's result or the suspension marker.
 */
package app;

public final class CoroutineHelper {
    public static final <R> Object runSuspending(TwoArgFunction<? super TaskScope, ? super ResumeCallback<? super R>, ? extends Object> block, ResumeCallback<? super R> callback) {
        ScopedCoroutine coroutine = new ScopedCoroutine<>(callback.getContext(), callback);
        Object result = UndispatchedStart.startOrReturn((BaseCoroutine) coroutine, coroutine, block);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            NullChecks.checkNotNull(callback, "");
        }
        return result;
    }

}
