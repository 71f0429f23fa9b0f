/*
 * Click listener that ignores the clicked view and calls
 * ChangePhoneNumberRequestActivity.extraCallbackWithResult with the activity it was built with.
 */
package o;

import android.view.View;

public final class ChangePhoneNumberClickListener implements View.OnClickListener {
    private it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity activity;

    public ChangePhoneNumberClickListener(it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The same stored activity is used on every click.
        it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity.extraCallbackWithResult(this.activity);
    }
}
