package o;

import android.view.View;

import it.prima.feature.insurance.suspension.cancel.SuspensionThankYouActivity;

public final class SuspensionThankYouClickListener implements View.OnClickListener {
    private SuspensionThankYouActivity activity;

    public SuspensionThankYouClickListener(SuspensionThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded to the activity's back-to-home handler. The clicked view is not used.
        this.activity.handleBackPressed();
    }
}
