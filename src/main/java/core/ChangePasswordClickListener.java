/*
 * A click listener that forwards every click to the static onViewClicked handler of its activity,
 * whatever view was clicked.
 */
package core;

import android.view.View;

import it.prima.feature.settings.profile.changepassword.ChangePasswordActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {
    private ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordActivity.onViewClicked(this.activity);
    }
}
