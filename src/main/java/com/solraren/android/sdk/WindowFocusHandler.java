/*
 * Posts pendingRunnable on the handler only when a window's decor view goes from
 * containsTrackedViews true to false. Because wasDecorVisible starts false, the first window
 * change never posts.
 */
package com.solraren.android.sdk;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class WindowFocusHandler implements WindowListener {
    public final ViewRegistry viewTracker;
    public final Handler handler;
    public Runnable pendingRunnable;

    public boolean wasDecorVisible;

    public WindowFocusHandler(ViewRegistry viewTracker, Handler handler) {
        this.viewTracker = viewTracker;
        this.handler = handler;
    }

    @Override
    public final void onWindowChanged(Window window) {
        View decorView = window.getDecorView();

        boolean wasVisible = wasDecorVisible;
        wasDecorVisible = viewTracker.containsTrackedViews(decorView);
        if (wasVisible && !wasDecorVisible) {
            handler.post(pendingRunnable);
        }
    }
}
