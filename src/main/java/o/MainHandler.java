/*
 * Handler subclass with two constructors: one takes an explicit looper, and the other uses the
 * Handler default.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /**
     * Handler() binds to the calling thread's Looper, so this constructor needs a thread that has
     * one.
     */
    public MainHandler() {
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
