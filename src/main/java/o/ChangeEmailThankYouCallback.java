/*
 * Callback interface that receives a ChangeEmailThankYouActivity through one method.
 */
package o;

import it.prima.feature.settings.profile.changeemail.ChangeEmailThankYouActivity;

public interface ChangeEmailThankYouCallback {
   void onActivityResized(ChangeEmailThankYouActivity activity);
}
