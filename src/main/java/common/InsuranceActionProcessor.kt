package common

import shared.ActionFailure
import shared.ActionOutcome
import arrow.core.Either
import o.InsuranceDetailAction

/** Runs an action of the insurance that the screen was opened for. */
interface InsuranceActionProcessor {
    suspend fun process(action: InsuranceDetailAction): Either<ActionFailure, ActionOutcome>
}
