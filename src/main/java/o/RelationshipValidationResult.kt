/*
 * Holds the injected validation params and defines the outcome types: whether a vehicle can be
 * fast-quoted, along with its type, and which suggestion applies, including a birth-month
 * correction.
 */
package o

import it.prima.feature.quotation.motor.vehicle.Vehicle

class RelationshipValidationResult @Injected constructor(val params: RelationshipValidationParams) {
    sealed class QuotableState {
        object NotFastQuotable : RelationshipValidationResult.QuotableState()

        data class FastQuotable(
            val vehicleType: Vehicle.Type
        ) : RelationshipValidationResult.QuotableState()
    }

    sealed class Suggestion {
        object Unspecified : RelationshipValidationResult.Suggestion()

        object None : RelationshipValidationResult.Suggestion()

        /**
         * Carries only a java.time.Month, with no day or year.
         */
        data class BirthDateMismatch(
            val suggestedBirthMonth: java.time.Month
        ) : RelationshipValidationResult.Suggestion()
    }
}
