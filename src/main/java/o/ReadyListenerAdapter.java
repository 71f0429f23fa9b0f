/*
 * Adapts a TextField ready listener to a one-argument function, passing each onReady flag to the
 * callback unchanged.
 */
package o;

import it.prima.ui.widget.TextField;

public final class ReadyListenerAdapter implements TextField.ReadyListener {
    private UnaryFunction callback;

    public ReadyListenerAdapter(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onReady(boolean readyNow) {
        this.callback.invoke(readyNow);
    }
}
