/*
 * One-shot window-focus listener. When the window gains focus and the view is focused, it posts a
 * FocusedViewRunnable for the view.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PostOnFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    private View view;

    public PostOnFocusListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(final boolean b) {
        if (b) {
            final View view = this.view;
            if (view.isFocused()) {
                view.post(new FocusedViewRunnable(view));
            }
            // Unregistering happens on the first focus gain whether or not the view was focused. A
            // focus loss leaves the listener registered.
            this.view.getViewTreeObserver().removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener)this);
        }
    }
}
