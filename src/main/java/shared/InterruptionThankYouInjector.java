/*
 * Declares one inject method taking an InterruptionThankYouActivity.
 */
package shared;

import it.prima.feature.insurance.interruption.InterruptionThankYouActivity;

public interface InterruptionThankYouInjector {
	void inject(InterruptionThankYouActivity interruptionThankYouActivity);
}
