/*
 * Builds the Intent that opens the reactivation screen for a contract by handing its arguments to
 * the screen's companion factory.
 */
package o;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.feature.insurance.reactivation.ReactivationActivity;

public final class ReactivationActivityIntentFactory implements ReactivationIntentFactory {
	/**
	 * Injectable no-argument constructor; the class holds no state.
	 */
	@Inject
	public ReactivationActivityIntentFactory() {
	}

	@Override
	public final Intent createIntent(Context context, String contractId, InsuranceAction.Reactivate reactivation, java.time.ZonedDateTime contractStartDate) {
		// All four arguments must be non-null, and these checks fail before any Intent is built.
		Intrinsics.checkNotNullParameter(context, "");
		Intrinsics.checkNotNullParameter(contractId, "");
		Intrinsics.checkNotNullParameter(reactivation, "");
		Intrinsics.checkNotNullParameter(contractStartDate, "");
		ReactivationActivity.Companion companion = ReactivationActivity.Companion;
		return ReactivationActivity.Companion.createIntent(context, contractId, reactivation, contractStartDate);
	}
}
