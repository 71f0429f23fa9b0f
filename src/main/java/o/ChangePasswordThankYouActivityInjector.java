/*
 * Single-method contract for performing injection into a given ChangePasswordThankYouActivity.
 */
package o;

import it.prima.feature.settings.profile.changepassword.ChangePasswordThankYouActivity;

public interface ChangePasswordThankYouActivityInjector {
    void injectChangePasswordThankYouActivity(ChangePasswordThankYouActivity activity);
}
