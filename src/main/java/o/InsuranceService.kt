/*
 * Sealed hierarchy of insurance services with one case, RoadAssistance, which wraps an Insurance.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

sealed class InsuranceService {
    class RoadAssistance(val insurance: Insurance) : InsuranceService() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoadAssistance) return false

            // Only the wrapped insurance decides equality, so two instances around equal
            // insurances are equal.
            if (insurance != other.insurance) return false

            return true
        }

        override fun hashCode(): Int {
            // Kept consistent with equals by hashing only the same field.
            return insurance.hashCode()
        }

        override fun toString(): String {
            return "RoadAssistance(insurance=$insurance)"
        }
    }
}
