/*
 * Posts and cancels Runnables on the Android main thread through one Handler bound to the main
 * looper, implementing J4.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler implements J4 {
    private final Handler handler = NetworkEventControllerExternalSyntheticLambda0.ET_(Looper.getMainLooper());

    @Override
    public final void onActivityLayout(long delayMillis, Runnable runnable) {
        // Queues runnable to run on the main thread after delayMillis.
        this.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public final void ICustomTabsCallback(Runnable runnable) {
        // Removes only pending posts of this exact runnable instance.
        this.handler.removeCallbacks(runnable);
    }
}
