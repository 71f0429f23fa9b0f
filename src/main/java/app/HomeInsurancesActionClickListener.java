/*
 * Forwards every click to HomeDashboard.Clicks.Insurances.onActionClick with the action handler
 * captured at construction; the view is ignored.
 */
package app;

import android.view.View;

public final class HomeInsurancesActionClickListener implements View.OnClickListener {
    private ActionClickHandler handler;

    public HomeInsurancesActionClickListener(ActionClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        HomeDashboard.Clicks.Insurances.onActionClick(handler);
    }
}
