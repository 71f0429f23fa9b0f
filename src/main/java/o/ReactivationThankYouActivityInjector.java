/*
 * Declares one method, showThankYou, which takes the ReactivationThankYouActivity instance.
 */
package o;

import it.prima.feature.insurance.reactivation.ReactivationThankYouActivity;

public interface ReactivationThankYouActivityInjector {
    void showThankYou(ReactivationThankYouActivity reactivationThankYouActivity);
}
