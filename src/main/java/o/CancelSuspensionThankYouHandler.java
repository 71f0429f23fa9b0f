/*
 * Declares a single handle callback that takes a CancelSuspensionThankYouActivity.
 */
package o;

import it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity;

public interface CancelSuspensionThankYouHandler {
    void handle(CancelSuspensionThankYouActivity cancelSuspensionThankYouActivity);
}
