package shared

import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject

/**
 * The segment (the insurance's status) and the product that a motor insurance's screen view reports. An unknown
 * status's segment is a hidden string in the app's code, so none is reported for it.
 */
class GetInsuranceStatusTrackingData @Inject constructor() {
    fun execute(status: InsuranceStatus?): TrackingData = TrackingData(
        when (status) {
            is InsuranceStatus.Active -> "active"
            is InsuranceStatus.Expired -> "expired"
            is InsuranceStatus.Interrupted -> "interrupted"
            InsuranceStatus.Issued -> "issued"
            is InsuranceStatus.Locked -> "locked"
            is InsuranceStatus.Paused -> "paused"
            is InsuranceStatus.Substituted -> "substituted"
            is InsuranceStatus.Suspended -> "suspended"
            InsuranceStatus.Withdrawn -> "withdrawn"
            InsuranceStatus.Unknown, null -> null
        },
        "motor",
    )

    data class TrackingData(val segment: String?, val product: String)
}
