/*
 * Forwards every click to MotorDashboard.Clicks.onInsuranceClick with the item handler and motor
 * insurance captured at construction, ignoring which view was clicked.
 */
package app;

import android.view.View;

import it.prima.feature.insurance.motor.model.Insurance;

public final class MotorInsuranceClickListener implements View.OnClickListener {
    private ItemClickHandler handler;
    private Insurance insurance;

    public MotorInsuranceClickListener(ItemClickHandler handler, Insurance insurance) {
        this.handler = handler;
        this.insurance = insurance;
    }

    @Override
    public final void onClick(View view) {
        MotorDashboard.Clicks.onInsuranceClick(handler, insurance);
    }
}
