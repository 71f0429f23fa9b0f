package o;

import it.prima.feature.settings.profile.changepassword.ChangePasswordThankYouActivity;

public interface onChildTitleChanged {
    /**
     * Implementations receive the ChangePasswordThankYouActivity instance to act on.
     */
    void extraCallback(ChangePasswordThankYouActivity activity);
}
