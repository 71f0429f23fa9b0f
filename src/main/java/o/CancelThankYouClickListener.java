package o;

import android.view.View;

import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalThankYouActivity;

/**
 * Forwards every click to the activity's back-to-home handler, whichever view was clicked.
 */
public final class CancelThankYouClickListener implements View.OnClickListener {
    private HomeCancelRenewalThankYouActivity activity;

    public CancelThankYouClickListener(HomeCancelRenewalThankYouActivity homeCancelRenewalThankYouActivity) {
        this.activity = homeCancelRenewalThankYouActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleBackPressed();
    }
}
