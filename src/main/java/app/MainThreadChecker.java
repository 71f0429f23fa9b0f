/*
 * Reports whether the calling thread is Android's main thread by comparing its Looper with the
 * main Looper.
 */
package app;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    MainThreadChecker(final Context context) {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
