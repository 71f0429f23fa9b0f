/*
 * Click listener that forwards every click to CymeLioPrivacyActivity.handleClick with the activity
 * given at construction, ignoring the clicked view.
 */
package app;

import android.view.View;

import it.prima.feature.claims.form.ui.privacy.CymeLioPrivacyActivity;

public final class PrivacyClickListener implements View.OnClickListener {

    private CymeLioPrivacyActivity activity;

    public PrivacyClickListener(CymeLioPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CymeLioPrivacyActivity.handleClick(activity);
    }
}
