/*
 * Forwards each click to ProfileActivity.onProfileClick with the activity captured at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;
import it.prima.feature.settings.profile.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    private ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity.onProfileClick(activity);
    }
}
