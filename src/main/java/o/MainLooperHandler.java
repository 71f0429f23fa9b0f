/*
 * Android Handler subclass: the no-argument constructor binds to the calling thread's looper, and
 * the other binds to the looper it is given.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainLooperHandler() {
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
