/*
 * Provides two intents for one home insurance. The primary intent comes from the intent factory,
 * and the fallback intent comes from the preview router. Instances are created through the nested
 * Factory, which takes the insurance, while the router and factory are supplied separately.
 */
package o;

import android.content.Intent;

public final class HomeInsuranceIntentHandler implements IntentProvider {
	public interface Factory {
		HomeInsuranceIntentHandler create(
			it.prima.feature.insurance.home.HomeInsurance insurance
		);
	}

	private final it.prima.feature.insurance.home.HomeInsurance insurance;
	private final PreviewRouter router;
	private final HomeInsuranceIntentFactory days;

	public HomeInsuranceIntentHandler(
		it.prima.feature.insurance.home.HomeInsurance insurance,
		PreviewRouter router,
		HomeInsuranceIntentFactory days
	) {
		super();

		// All three dependencies are checked here, so the getters can use them without null
		// checks.
		ObjectUtils.requireNonNull(insurance, "");
		ObjectUtils.requireNonNull(router, "");
		ObjectUtils.requireNonNull(days, "");

		this.insurance = insurance;
		this.router = router;
		this.days = days;
	}

	@Override
	public final Intent getFallbackIntent() {
		return router.createIntent(insurance);
	}

	@Override
	public final Intent getPrimaryIntent() {
		return days.toHomeInsuranceIntent(insurance);
	}
}
