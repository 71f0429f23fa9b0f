/*
 * Forwards every click, ignoring the view, to ClickHandler.onInfixClicked with the handler given
 * at construction.
 */
package o;

import android.view.View;

public final class InfixClickListener implements View.OnClickListener {
    private ClickHandler handler;

    public InfixClickListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.onInfixClicked(this.handler);
    }
}
