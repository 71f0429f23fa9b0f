/*
 * Forwards every click to HomeInsuranceDetails.Clicks.onInsuranceClick with the item handler and
 * home insurance given at construction, ignoring which view was clicked.
 */
package app;

import android.view.View;

import it.prima.feature.insurance.home.HomeInsurance;

public final class HomeInsuranceDetailsClickListener implements View.OnClickListener {
    private ItemClickHandler handler;
    private HomeInsurance insurance;

    public HomeInsuranceDetailsClickListener(ItemClickHandler handler, HomeInsurance insurance) {
        this.handler = handler;
        this.insurance = insurance;
    }

    @Override
    public final void onClick(View view) {
        HomeInsuranceDetails.Clicks.onInsuranceClick(handler, insurance);
    }
}
