/*
 * Single-method callback that receives a ChangePhoneNumberThankYouActivity.
 */
package o;

import it.prima.feature.settings.profile.changephonenumber.ChangePhoneNumberThankYouActivity;

public interface ThankYouListener {
   void onThankYouShown(ChangePhoneNumberThankYouActivity activity);
}
