/*
 * Declares one method that receives a RequestChangeEmailActivity.
 */
package o;

import it.prima.feature.settings.profile.changeemail.RequestChangeEmailActivity;

public interface createPendingResult {
    void extraCallbackWithResult(RequestChangeEmailActivity activity);
}
