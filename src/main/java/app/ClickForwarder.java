/*
 * Forwards each click to ClickHandler.handleClick with the handler given at construction, ignoring
 * the clicked view.
 */
package app;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private ClickHandler target;

    public ClickForwarder(ClickHandler target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(target);
    }
}
