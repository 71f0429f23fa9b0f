/*
 * Click listener that ignores the clicked view and calls RiparaPrimaViewDetails.onDetailsClicked
 * with the stored supplier.
 */
package o;

import android.view.View;

import it.prima.feature.guarantee.motor.RiparaPrimaViewDetails;

public final class RiparaPrimaDetailsClickListener implements View.OnClickListener {
    private NullaryFunction supplier;

    public RiparaPrimaDetailsClickListener(NullaryFunction supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void onClick(View view) {
        RiparaPrimaViewDetails.onDetailsClicked(this.supplier);
    }
}
