/*
 * Forwards a view click to the guarantees selection handler reached through ServiceLocator,
 * passing along the selection and guarantee item captured when the listener was built.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.GuaranteeItem;

public final class GuaranteeClickListener implements View.OnClickListener {
    private GuaranteeItem item;
    private GuaranteeSelection selection;

    public GuaranteeClickListener(GuaranteeSelection selection, GuaranteeItem guaranteeItem) {
        this.selection = selection;
        this.item = guaranteeItem;
    }

    public final void onClick(View view) {
        ServiceLocator.guarantees.selectionHandler.onGuaranteeClicked(this.selection, this.item);
    }
}
