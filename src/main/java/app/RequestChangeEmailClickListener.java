/*
 * Routes a view click to RequestChangeEmailActivity.onButtonClick for the activity captured at
 * construction; the clicked view is ignored.
 */
package app;

import android.view.View;

import it.prima.feature.settings.profile.changeemail.RequestChangeEmailActivity;

public final class RequestChangeEmailClickListener implements View.OnClickListener {
    private RequestChangeEmailActivity activity;

    public RequestChangeEmailClickListener(RequestChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RequestChangeEmailActivity.onButtonClick(this.activity);
    }
}
