package o;

import android.os.Handler;

public final class RemoveHandlerCallbacksTask implements Callback {
    public RemoveHandlerCallbacksTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        // Removes every pending post of this runnable from the handler's queue.
        handler.removeCallbacks(runnable);
        return UnitValue.INSTANCE;
    }

    private Handler handler;
    private Runnable runnable;
}
