/*
 * Runs a task once, at the first draw of a view. onDraw atomically takes the stored view, adds a
 * GlobalLayoutListener to its tree observer and posts the runnable on the main looper;
 * ViewAttachListener registers this object as a draw listener once the view is attached.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public class ClaimsFragment implements ViewTreeObserver.OnDrawListener {
    private final Runnable runnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicReference<View> pendingView = new AtomicReference<>();

    public ClaimsFragment(View view, Runnable runnable) {
        this.pendingView.set(view);
        this.runnable = runnable;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        // Only the first draw is handled; the view is cleared afterwards.
        final View view = this.pendingView.getAndSet(null);
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, view));
            // Posted at the front of the queue, so it runs ahead of messages already waiting on
            // the main thread.
            this.handler.postAtFrontOfQueue(this.runnable);
        }
    }
}
