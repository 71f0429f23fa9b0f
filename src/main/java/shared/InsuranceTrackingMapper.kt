package shared

import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject

/** The properties that an event about an insurance carries: its id and its status. */
class InsuranceTrackingMapper @Inject constructor() {
    fun map(insurance: Insurance?): Properties =
        Properties("insurance_id" to insurance?.id, "insurance_status" to insurance?.status?.toString())

    data class Properties(val primary: Pair<String, Any?>, val secondary: Pair<String, Any?>)
}
