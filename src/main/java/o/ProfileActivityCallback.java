/*
 * A single-method interface that takes a ProfileActivity to inject.
 */
package o;

import it.prima.feature.settings.profile.ProfileActivity;

public interface ProfileActivityCallback {
    void inject(ProfileActivity activity);
}
