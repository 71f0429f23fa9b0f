/*
 * Forwards every click to InterruptionThankYouActivity.onCloseClicked for the activity held since
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;
import it.prima.feature.insurance.interruption.InterruptionThankYouActivity;

public final class ThankYouClickListener implements View.OnClickListener {
    private InterruptionThankYouActivity activity;

    public ThankYouClickListener(InterruptionThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InterruptionThankYouActivity.onCloseClicked(this.activity);
    }
}
