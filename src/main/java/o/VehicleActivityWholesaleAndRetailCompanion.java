/*
 * Click listener that keeps an item callback and one Insurance. Each click forwards both to
 * QuoteGuaranteeSelectionContentView.extraCallback.extraCallbackWithResult, so the callback
 * receives the insurance captured at construction.
 */
package o;

import android.view.View;

public final class VehicleActivityWholesaleAndRetailCompanion implements View.OnClickListener {
    private it.prima.feature.insurance.motor.model.Insurance insurance;
    private getStagedSessionErrorCode onItemClick;

    public VehicleActivityWholesaleAndRetailCompanion(getStagedSessionErrorCode onItemClick, it.prima.feature.insurance.motor.model.Insurance insurance) {
        this.onItemClick = onItemClick;
        this.insurance = insurance;
    }

    @Override
    public final void onClick(View view) {
        QuoteGuaranteeSelectionContentView.extraCallback.extraCallbackWithResult(this.onItemClick, this.insurance);
    }
}
