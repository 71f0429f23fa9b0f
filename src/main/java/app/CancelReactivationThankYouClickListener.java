package app;

import android.view.View;

import it.prima.feature.insurance.reactivation.CancelReactivationThankYouActivity;

/**
 * Holds the activity it was created with and forwards every click to its back-to-home handler.
 */
public final class CancelReactivationThankYouClickListener implements View.OnClickListener {
    private CancelReactivationThankYouActivity activity;

    public CancelReactivationThankYouClickListener(CancelReactivationThankYouActivity cancelReactivationThankYouActivity) {
        this.activity = cancelReactivationThankYouActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleBackPressed();
    }
}
