/*
 * Forwards every click to ProfileActivity.onProfileClicked with the activity and user captured at
 * construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.settings.profile.ProfileActivity;
import it.prima.feature.user.User;

public final class ProfileClickListener implements View.OnClickListener {
    private ProfileActivity activity;
    private User user;

    public ProfileClickListener(ProfileActivity profileActivity, User user) {
        this.activity = profileActivity;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileActivity.onProfileClicked(this.activity, this.user);
    }
}
