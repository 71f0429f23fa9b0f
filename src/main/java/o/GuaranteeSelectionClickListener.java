/*
 * Routes taps to the guarantee selection view it was built with: each click calls that view
 * class's static click handler with the stored view and ignores which view was actually clicked.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.detail.QuoteGuaranteeSelectionView;

public final class GuaranteeSelectionClickListener implements View.OnClickListener {
    private QuoteGuaranteeSelectionView guaranteeSelectionView;

    public GuaranteeSelectionClickListener(QuoteGuaranteeSelectionView quoteGuaranteeSelectionView) {
        this.guaranteeSelectionView = quoteGuaranteeSelectionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuoteGuaranteeSelectionView.onGuaranteeClicked(this.guaranteeSelectionView);
    }
}
