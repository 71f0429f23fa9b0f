package o;

import android.view.View;

public final class RemoveCallbacksTask implements Callback {
    public RemoveCallbacksTask(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        // Drops only pending posts of this exact runnable. It does nothing if the runnable already
        // ran.
        view.removeCallbacks(runnable);
        return UnitValue.INSTANCE;
    }

    private View view;
    private Runnable runnable;
}
