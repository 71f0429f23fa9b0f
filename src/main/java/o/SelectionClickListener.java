/*
 * Click listener bound to one GuaranteeSelection. Each click hands that selection to
 * GuaranteesSelectionActivity.onSelectionClicked, whichever view was clicked.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity;

public final class SelectionClickListener implements View.OnClickListener {
    private GuaranteeSelection selection;

    public SelectionClickListener(GuaranteeSelection selection) {
        this.selection = selection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuaranteesSelectionActivity.onSelectionClicked(selection);
    }
}
