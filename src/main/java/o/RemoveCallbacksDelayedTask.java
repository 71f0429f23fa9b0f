/*
 * When invoked, removes every pending post of the stored runnable from the view's queue and
 * returns Unit; if none is pending, nothing changes.
 */
package o;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveCallbacksDelayedTask implements Function0<Unit> {
    public RemoveCallbacksDelayedTask(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public final Unit invoke() {
        view.removeCallbacks(runnable);
        return Unit.INSTANCE;
    }

    private View view;
    private Runnable runnable;
}
