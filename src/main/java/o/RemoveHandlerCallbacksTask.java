/*
 * When invoked, removes all pending posts of the stored runnable from the handler's queue and
 * returns Unit; the raw Function0 type leaves the result typed as Object.
 */
package o;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.os.Handler;

public final class RemoveHandlerCallbacksTask implements Function0 {
    public RemoveHandlerCallbacksTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        handler.removeCallbacks(runnable);
        return Unit.INSTANCE;
    }

    private Handler handler;
    private Runnable runnable;
}
