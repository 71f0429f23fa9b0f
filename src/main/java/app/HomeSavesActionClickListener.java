/*
 * Forwards every click to HomeDashboard.Clicks.Saves.onActionClick with the action handler
 * captured at construction; the view is ignored.
 */
package app;

import android.view.View;

public final class HomeSavesActionClickListener implements View.OnClickListener {
    private ActionClickHandler handler;

    public HomeSavesActionClickListener(ActionClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        HomeDashboard.Clicks.Saves.onActionClick(handler);
    }
}
