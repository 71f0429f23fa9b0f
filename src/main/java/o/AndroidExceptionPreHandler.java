/*
 * Click listener that passes each click to QuoteGuaranteeSelectionView.onSelectionClick with the
 * view given at construction. The clicked view itself is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.detail.QuoteGuaranteeSelectionView;

public final class AndroidExceptionPreHandler implements View.OnClickListener {
    private QuoteGuaranteeSelectionView selectionView;

    public AndroidExceptionPreHandler(QuoteGuaranteeSelectionView quoteGuaranteeSelectionView) {
        this.selectionView = quoteGuaranteeSelectionView;
    }

    @Override
    public final void onClick(View view) {
        QuoteGuaranteeSelectionView.onSelectionClick(this.selectionView);
    }
}
