package o

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject

/**
 * The stored motor insurances that a claim can be reported for: active, paused or suspended ones,
 * and expired ones whose substatus is Expired (the rule of the claims report router).
 */
class RequestClaimInsurances @Inject constructor(private val insuranceStore: InsuranceStore) {
    suspend operator fun invoke(): List<Insurance> =
        insuranceStore.getAll().filter {
            with(it.status) {
                this is InsuranceStatus.Active ||
                    this is InsuranceStatus.Paused ||
                    this is InsuranceStatus.Suspended ||
                    this is InsuranceStatus.Expired && substatus is InsuranceStatus.Expired.Substatus.ExpiredStatus
            }
        }
}
