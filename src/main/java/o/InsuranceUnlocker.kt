package o

import common.Result
import it.prima.feature.insurance.motor.model.Insurance

/** Starts the unlock of a locked insurance: the screen where the user pays what is due. */
interface InsuranceUnlocker {
    suspend fun unlock(insurance: Insurance): Result<CtaError, CtaOutcome>
}
