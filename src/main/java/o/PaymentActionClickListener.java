/*
 * Click listener bound to one PaymentBottomSheetView.Action; every click passes that stored action
 * to the static PaymentBottomSheetView.onActionClick, whichever view was clicked.
 */
package o;

import android.view.View;

import it.prima.feature.payment.PaymentBottomSheetView;

public final class PaymentActionClickListener implements View.OnClickListener {
    private PaymentBottomSheetView.Action action;

    public PaymentActionClickListener(PaymentBottomSheetView.Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PaymentBottomSheetView.onActionClick(this.action);
    }
}
