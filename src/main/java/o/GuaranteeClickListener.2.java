/*
 * Click listener that reacts to any click by calling
 * QuoteGuaranteeSelectionView.onSelectionClicked on the view given at construction. The clicked
 * view passed to onClick is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.detail.QuoteGuaranteeSelectionView;

public final class GuaranteeClickListener implements View.OnClickListener {
    private QuoteGuaranteeSelectionView view;

    @Override
    public final void onClick(View view) {
        QuoteGuaranteeSelectionView.onSelectionClicked(this.view);
    }

    public GuaranteeClickListener(QuoteGuaranteeSelectionView quoteGuaranteeSelectionView) {
        this.view = quoteGuaranteeSelectionView;
    }
}
