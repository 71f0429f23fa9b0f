/*
 * A Handler subclass whose constructors pass an optional looper and callback on to Handler, and
 * which also stores the application's main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    private final Looper mainLooper;

    public MainThreadHandler() {
        mainLooper = Looper.getMainLooper();
    }

    public MainThreadHandler(final Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }

    public MainThreadHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
        mainLooper = Looper.getMainLooper();
    }
}
