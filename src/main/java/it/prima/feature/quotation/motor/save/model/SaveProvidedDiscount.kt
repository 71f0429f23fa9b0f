/*
 * Serializable sealed set of discounts whose single variant, Mgm, hides its constructor so code
 * builds it through create, which drops non-positive amounts.
 */
package it.prima.feature.quotation.motor.save.model

import kotlinx.serialization.Serializable

@Serializable
sealed class SaveProvidedDiscount {
    @Serializable
    class Mgm private constructor(val amount: Int, val originalInsuranceId: String) : SaveProvidedDiscount() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Mgm
            if (amount != other.amount) return false
            if (originalInsuranceId != other.originalInsuranceId) return false
            return true
        }

        /**
         * Mixes both fields compared by equals; e.g. amount 2 with an id hash of 5 gives 2*31+5 =
         * 67.
         */
        override fun hashCode(): Int = amount * 31 + originalInsuranceId.hashCode()

        override fun toString(): String = "Mgm(amount=$amount, originalInsuranceId='$originalInsuranceId')"

        /**
         * Callers get null for zero or negative amounts and must handle the missing discount.
         */
        companion object {
            // Only a positive amount yields a discount
            fun create(
                amount: Int,
                originalInsuranceId: String
            ): Mgm? = amount
                .takeIf { it > 0 }
                ?.let { Mgm(it, originalInsuranceId) }
        }
    }
}
