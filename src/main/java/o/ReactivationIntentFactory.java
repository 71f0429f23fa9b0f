package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.reactivation.ReactivationActivity;

/**
 * Builds the intent that opens ReactivationActivity.
 */
public final class ReactivationIntentFactory implements ReactivationIntentProvider {
	@Injected
	public ReactivationIntentFactory() {
	}

	@Override
	public final Intent createIntent(Context context, String contractId, InsuranceAction.Reactivate reactivation, j$.time.ZonedDateTime contractStartDate) {
		// All four arguments are checked non-null here, before they reach ReactivationActivity.
		Preconditions.checkNotNullParameter(context, "");
		Preconditions.checkNotNullParameter(contractId, "");
		Preconditions.checkNotNullParameter(reactivation, "");
		Preconditions.checkNotNullParameter(contractStartDate, "");
		ReactivationActivity.Companion companion = ReactivationActivity.Companion;
		// Delegates entirely to the companion; this factory adds no extras.
		return ReactivationActivity.Companion.createIntent(context, contractId, reactivation, contractStartDate);
	}
}
