package o

import it.prima.feature.insurance.motor.model.Insurance

/**
 * Takes an [Insurance] and resumes with a Boolean result.
 */
interface InsuranceFormManager {
    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    suspend fun submitInsurance(insurance: Insurance): Boolean
}
