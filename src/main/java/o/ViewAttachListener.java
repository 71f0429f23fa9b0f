/*
 * Waits for a view to attach to a window, then registers the ClaimsFragment as its draw listener
 * and removes itself so this runs only once. On detach it just removes itself without registering
 * anything.
 */
package o;

import android.view.View;

public class ViewAttachListener implements View.OnAttachStateChangeListener {
    private ClaimsFragment fragment;

    public ViewAttachListener(ClaimsFragment claimsFragment) {
        this.fragment = claimsFragment;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnDrawListener(this.fragment);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
    }
}
