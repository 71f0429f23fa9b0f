/*
 * Click listener that ignores the clicked view and passes the activity it was built with to the
 * static GuaranteesSelectionActivity.handleClick.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.motor.guarantees.GuaranteesSelectionActivity;

public final class GuaranteesClickListener2 implements View.OnClickListener {
    /**
     * Holding the activity keeps it reachable for as long as this listener is.
     */
    private GuaranteesSelectionActivity activity;

    public GuaranteesClickListener2(GuaranteesSelectionActivity guaranteesSelectionActivity) {
        this.activity = guaranteesSelectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuaranteesSelectionActivity.handleClick(this.activity);
    }
}
