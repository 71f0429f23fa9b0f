/*
 * Declares a single handle callback that takes a SuspensionThankYouActivity.
 */
package o;

import it.prima.feature.insurance.suspension.cancel.SuspensionThankYouActivity;

public interface SuspensionThankYouHandler {
    void handle(SuspensionThankYouActivity suspensionThankYouActivity);
}
