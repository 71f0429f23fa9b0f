/*
 * Handles the outcome of deleting a vaulted payment method in the drop-in activity. Each outcome
 * sends its own analytics event through the activity's payment client. The outcomes are success, a
 * vault deletion failure that also shows a Snackbar message, and any other error, which the
 * activity receives.
 */
package o;

import android.view.View;

import com.braintreepayments.api.DropInActivity;
import com.google.android.material.snackbar.Snackbar;

public final class VaultDeleteCallback implements PaymentMethodDeleteCallback {
   private DropInActivity activity;

   @Override
   public final void onResult(StoredPaymentMethod deleted, Exception error) {
      DropInActivity dropInActivity = this.activity;
      PaymentClient client;
      // A non-null deleted method counts as success, whatever the error holds.
      if (deleted != null) {
         client = dropInActivity.onActivityLayout.paymentClient;
         PaymentClient.sendAnalyticsEvent(client, "manager.delete.succeeded");
      } else {
         if (error instanceof VaultDeleteException) {
            client = dropInActivity.onActivityLayout.paymentClient;
            PaymentClient.sendAnalyticsEvent(client, "manager.delete.failed");
            ContentAnimator animator = dropInActivity.extraCallbackWithResult;
            View rootView = dropInActivity.onActivityResized;
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(rootView, rootView.getResources().getText(it.prima.R.string.bt_vault_manager_delete_failure), 0).show();
         } else {
            client = dropInActivity.onActivityLayout.paymentClient;
            PaymentClient.sendAnalyticsEvent(client, "manager.unknown.failed");
            // Errors of any other type go to the activity to handle, and no Snackbar is shown.
            dropInActivity.extraCallbackWithResult(error);
         }

      }
   }

   public VaultDeleteCallback(DropInActivity activity) {
      this.activity = activity;
   }
}
