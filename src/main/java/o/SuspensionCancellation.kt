package o

import arrow.core.Either
import it.prima.feature.insurance.motor.model.Insurance
import shared.ActionFailure
import shared.ActionOutcome

/** Cancels the suspension requested for an insurance (o.SuspensionCanceller). */
interface SuspensionCancellation {
    suspend fun cancelSuspension(insurance: Insurance): Either<ActionFailure, ActionOutcome>
}
