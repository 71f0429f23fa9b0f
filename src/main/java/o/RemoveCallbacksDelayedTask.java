package o;

import android.view.View;

public final class RemoveCallbacksDelayedTask implements Callback {
    public RemoveCallbacksDelayedTask(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        // Cancels pending posts of this runnable. It is a no-op once the runnable has run.
        view.removeCallbacks(runnable);
        return UnitValue.INSTANCE;
    }

    private View view;
    private Runnable runnable;
}
