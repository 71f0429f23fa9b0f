/*
 * Declares one method, inject, taking the cancel-renewal thank-you activity.
 */
package o;

import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalThankYouActivity;

public interface CancelThankYouNavigator {
    void inject(HomeCancelRenewalThankYouActivity homeCancelRenewalThankYouActivity);
}
