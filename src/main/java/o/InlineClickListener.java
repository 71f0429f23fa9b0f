/*
 * Forwards every click, ignoring the view, to ClickHandler.onInlineClicked with the handler given
 * at construction.
 */
package o;

import android.view.View;

public final class InlineClickListener implements View.OnClickListener {
    private ClickHandler handler;

    public InlineClickListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.onInlineClicked(this.handler);
    }
}
