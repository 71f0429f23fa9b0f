/*
 * A callback that, when invoked, removes any pending posts of the stored runnable from the view's
 * message queue and then returns Unit.
 */
package o;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveCallbacksTask implements Function0<Unit> {
    public RemoveCallbacksTask(View view, Runnable runnable) {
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
