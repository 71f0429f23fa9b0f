/*
 * Handler that keeps a reference to the main Looper, whichever looper it actually runs on. The
 * no-argument form runs on the calling thread's looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    private final Looper mainLooper;

    public MainLooperHandler() {
        mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        mainLooper = Looper.getMainLooper();
    }
}
