/*
 * On each global layout pass, removes the fragment from the view tree observer's draw listeners,
 * so the fragment must already act as an OnDrawListener.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    private ClaimsFragment fragment;

    private View view;

    public DrawListenerRemover(ClaimsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnDrawListener(this.fragment);
    }
}
