package o;

import android.view.View;

/**
 * Click listener holding a dispatcher and click data, both set once at construction and never
 * replaced.
 */
public final class ClickHandler implements View.OnClickListener {
    private ClickSource.Callbacks.ClickDispatcher dispatcher;
    private ClickData data;

    public ClickHandler(ClickSource.Callbacks.ClickDispatcher clickDispatcher, ClickData clickData) {
        dispatcher = clickDispatcher;
        data = clickData;
    }

    @Override
    public final void onClick(View v) {
        // Invoked on a typed null reference, with the dispatcher passed as an argument.
        ((ClickSource.Callbacks.ClickDispatcher) null).dispatch(dispatcher, data);
    }
}
