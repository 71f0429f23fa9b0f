package shared

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import java.math.BigDecimal

/**
 * A successful unlock, as its thank-you screen shows it: the insurance as stored after the unlock
 * (null when it can't be read), the amount charged and the status the backend answered with.
 */
data class UnlockResult(val insurance: Insurance?, val amount: BigDecimal, val insuranceStatus: InsuranceStatus?)
