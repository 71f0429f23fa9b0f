/*
 * Injectable, stateless IntentFactory whose createIntent returns an explicit Intent aimed at
 * ChangeEmailThankYouActivity, built from whatever Context the caller passes, so one instance can
 * serve any caller.
 */
package common;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.settings.profile.changeemail.ChangeEmailThankYouActivity;
import javax.inject.Inject;
import o.IntentFactory;

public final class ChangeEmailThankYouNavigator implements IntentFactory {
   @Inject
   public ChangeEmailThankYouNavigator() {
   }

   @Override
   public final Intent createIntent(final Context context) {
      return new Intent(context, ChangeEmailThankYouActivity.class);
   }
}
