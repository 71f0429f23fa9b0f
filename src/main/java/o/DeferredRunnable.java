/*
 * Runnable that works only when the host has a listener. It takes the host's extraCommand permit,
 * hands the listener the value from extraCallbackWithResult, and under two flags posts the host's
 * update runnable to the main looper. The permit is released in finally whatever happens inside.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class DeferredRunnable implements Runnable {
    private LottieDrawableHost host;

    public DeferredRunnable(LottieDrawableHost lottieDrawableHost) {
        this.host = lottieDrawableHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LottieDrawableHost host = this.host;
        dispatchTouchEvent listener = host.onMinimized;
        if (listener != null) {
            try {
                // Blocks until the permit is granted. An InterruptedException here skips the
                // listener call and the post, and falls through to finally.
                host.extraCommand.acquire();
                listener.onActivityLayout(host.extraCallbackWithResult.onMessageChannelReady());
                // Posting needs both the static onActivityResized flag and the host's own
                // ICustomTabsCallbackStubProxy flag to be true.
                if (LottieDrawableHost.onActivityResized && host.ICustomTabsCallbackStubProxy) {
                    // Lazily create the main-thread handler and the runnable it posts
                    if (host.access000 == null) {
                        host.access000 = new Handler(Looper.getMainLooper());
                        host.asInterface = new HostUpdateRunnable(host);
                    }
                    // Posting runs HostUpdateRunnable on the main thread rather than on the thread
                    // executing this runnable.
                    host.access000.post(host.asInterface);
                }
            } catch (InterruptedException e) {
            } finally {
                host.extraCommand.release();
            }
        }
    }
}
