/*
 * Runnable that passes the long given at construction to the stored getHtmlText's
 * extraCallbackWithResult each time it runs.
 */
package o;

final class TouchGestureKtDsl implements Runnable {
    private final long ICustomTabsCallback;
    private final getHtmlText extraCallback;

    @Override // java.lang.Runnable
    public final void run() {
        this.extraCallback.extraCallbackWithResult(this.ICustomTabsCallback);
    }

    TouchGestureKtDsl(getHtmlText inputStreamNoSeek, long j) {
        this.ICustomTabsCallback = j;
        this.extraCallback = inputStreamNoSeek;
    }
}
