/*
 * Routes every click on the view it is set on to handleBackPressed of the
 * CancelSuspensionThankYouActivity passed to the constructor.
 */
package o;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    private it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity activity;

    public CancelClickListener(it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity cancelSuspensionThankYouActivity) {
        this.activity = cancelSuspensionThankYouActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleBackPressed();
    }
}
