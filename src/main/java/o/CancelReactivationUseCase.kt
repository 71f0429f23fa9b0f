package o

import arrow.core.Either
import it.prima.feature.insurance.motor.model.Insurance
import shared.ActionFailure
import shared.ActionOutcome

/** Cancels the reactivation requested for a suspended insurance (o.CancelReactivationHandler). */
interface CancelReactivationUseCase {
    suspend fun cancel(insurance: Insurance): Either<ActionFailure, ActionOutcome>
}
