/*
 * Declares one method taking a ChangePhoneNumberRequestActivity, for implementations that inject
 * into that activity.
 */
package o;

import it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity;

public interface ChangePhoneNumberRequestActivityInjector {
    void injectChangePhoneNumberRequestActivity(ChangePhoneNumberRequestActivity phoneNumberRequestActivity);
}
