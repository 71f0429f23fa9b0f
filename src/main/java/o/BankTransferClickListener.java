/*
 * Routes clicks on a view to BankTransferDetailsActivity.onActionClick, passing the activity
 * stored at construction; the clicked view itself is never passed on.
 */
package o;

import android.view.View;

import it.prima.feature.payment.banktransfer.BankTransferDetailsActivity;

public final class BankTransferClickListener implements View.OnClickListener {
    private BankTransferDetailsActivity activity;

    public BankTransferClickListener(BankTransferDetailsActivity bankTransferDetailsActivity) {
        this.activity = bankTransferDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankTransferDetailsActivity.onActionClick(this.activity);
    }
}
