/*
 * Routes a view click to ChangeEmailThankYouActivity.onButtonClick for the activity captured at
 * construction; the clicked view itself is ignored.
 */
package app;

import android.view.View;

import it.prima.feature.settings.profile.changeemail.ChangeEmailThankYouActivity;

public final class ChangeEmailThankYouClickListener implements View.OnClickListener {
    private ChangeEmailThankYouActivity activity;

    public ChangeEmailThankYouClickListener(ChangeEmailThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChangeEmailThankYouActivity.onButtonClick(this.activity);
    }
}
