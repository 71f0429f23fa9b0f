/*
 * Turns an insurance detail action into what happens next for the one home insurance fixed when
 * the factory creates the processor. Actions of other insurance types come back as
 * Left(NotHandled), and a renewal cancellation yields an intent for its screen, built with the
 * application context.
 */
package common

import shared.ActionFailure
import shared.ActionOutcome
import android.content.Context
import arrow.core.Either
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity
import o.InsuranceDetailAction

/** Runs a home insurance's actions: cancelling the renewal leads to its confirmation screen. */
class HomeInsuranceActionProcessor @AssistedInject constructor(
    @Assisted private val insurance: HomeInsurance,
    @ApplicationContext private val context: Context,
) : InsuranceActionProcessor {

    @AssistedFactory
    interface Factory {
        fun create(insurance: HomeInsurance): HomeInsuranceActionProcessor
    }

    override suspend fun process(action: InsuranceDetailAction): Either<ActionFailure, ActionOutcome> {
        val home = (action as? InsuranceDetailAction.Home)?.action ?: return Either.Left(ActionFailure.NotHandled)
        // The when has no else branch, so each new kind of home action needs its own branch here
        // before this compiles.
        return when (home) {
            is HomeInsuranceAction.CancelRenewal -> Either.Right(
                ActionOutcome.Screen(HomeCancelRenewalActivity.createIntent(context, insurance, home)),
            )
        }
    }
}
