/*
 * Forwards every click to HomeDashboard.Clicks.Insurances.onInsuranceClick with the item handler
 * and home insurance captured at construction, ignoring which view was clicked.
 */
package app;

import android.view.View;

import it.prima.feature.insurance.home.HomeInsurance;

public final class HomeInsuranceClickListener implements View.OnClickListener {
    private ItemClickHandler handler;
    private HomeInsurance insurance;

    public HomeInsuranceClickListener(ItemClickHandler handler, HomeInsurance insurance) {
        this.handler = handler;
        this.insurance = insurance;
    }

    @Override
    public final void onClick(View view) {
        HomeDashboard.Clicks.Insurances.onInsuranceClick(handler, insurance);
    }
}
