/*
 * Click listener that ignores the clicked view and passes the screen and insurance captured at
 * construction to InsuranceActions.INSTANCE.onInsuranceClicked on every click.
 */
package o;

import android.view.View;

import it.prima.feature.insurance.motor.model.Insurance;

public final class MapEL implements View.OnClickListener {
    private InsuranceScreen screen;
    private Insurance insurance;
    public MapEL(final InsuranceScreen screen, final Insurance insurance) {
        this.screen = screen;
        this.insurance = insurance;
    }

    @Override
    public final void onClick(final View view) {
        InsuranceActions.INSTANCE.onInsuranceClicked(this.screen, this.insurance);
    }
}
