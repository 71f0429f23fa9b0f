/*
 * Forwards each click to ProfileActivity.handleClick with the activity given at construction; the
 * clicked view is ignored.
 */
package o;

import android.view.View;
import it.prima.feature.settings.profile.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    private ProfileActivity profileActivity;

    public ProfileClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity.handleClick(this.profileActivity);
    }
}
