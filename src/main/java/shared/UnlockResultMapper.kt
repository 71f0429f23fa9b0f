package shared

import it.prima.feature.insurance.motor.model.InsuranceStatus
import o.formatPrice

/** Reads what the unlock's thank-you shows from an [UnlockResult]. */
object UnlockResultMapper {
    /** The unlocked vehicle's plate; empty when the insurance can't be read. */
    fun label(result: UnlockResult): String = result.insurance?.vehicle?.plateNumber?.value.orEmpty()

    /** The amount charged, in euro. */
    fun amount(result: UnlockResult): String = formatPrice(result.amount)

    /** The status after the unlock; without one in the result, the stored insurance's. */
    fun insuranceStatus(result: UnlockResult): InsuranceStatus? = result.insuranceStatus ?: result.insurance?.status
}
