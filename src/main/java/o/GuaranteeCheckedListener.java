/*
 * Passes a compound button's checked-state changes to the guarantee selection view by forwarding
 * the stored guarantee view, its callback and the new state to a static handler on
 * QuoteGuaranteeSelectionContentView.
 */
package o;

import android.widget.CompoundButton;

public final class GuaranteeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView.GuaranteeView view;
    private GuaranteeCallback callback;

    public GuaranteeCheckedListener(it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView.GuaranteeView guaranteeView, GuaranteeCallback guaranteeCallback) {
        this.view = guaranteeView;
        this.callback = guaranteeCallback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Nothing is read from the button itself; only the new checked flag is forwarded.
        it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView.onGuaranteeChecked(this.view, this.callback, isChecked);
    }
}
