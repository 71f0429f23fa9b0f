/*
 * Click listener that holds a guarantee row and a GuaranteesView listener and passes both to
 * GuaranteesView.select on each click, ignoring the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.guarantee.motor.GuaranteesView;

public final class GuaranteesClickListener implements View.OnClickListener {
    private GuaranteeRow row;
    private GuaranteesView.Listener listener;

    public GuaranteesClickListener(GuaranteeRow row, GuaranteesView.Listener listener) {
        this.row = row;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        GuaranteesView.select(this.row, this.listener);
    }
}
