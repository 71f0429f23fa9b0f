/*
 * On a view's first pre-draw pass, removes itself and posts two runnables to the main thread;
 * later passes do nothing, and drawing is never cancelled.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public class FirstDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final Runnable action;
    private final Runnable frontAction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicReference<View> viewRef;

    public FirstDrawListener(View view, Runnable action, Runnable frontAction) {
        this.viewRef = new AtomicReference<>(view);
        this.action = action;
        this.frontAction = frontAction;
    }

    @Override
    public boolean onPreDraw() {
        // Runs only once: the view reference is cleared on the first call.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        // Removing the listener stops further callbacks, while the atomic swap above still lets
        // only one call get past it.
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.action);
        // Posted after action but at the front of the queue, so frontAction runs before action.
        this.handler.postAtFrontOfQueue(this.frontAction);
        return true;
    }
}
