/*
 * Click listener that ignores the clicked view and forwards each click to
 * ProfileActivity.handleClick with the activity given at construction.
 */
package o;

import android.view.View;
import it.prima.feature.settings.profile.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    private ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity.handleClick(this.activity);
    }
}
