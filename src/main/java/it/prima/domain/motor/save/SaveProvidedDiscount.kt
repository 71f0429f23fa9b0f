/*
 * Defines a serializable sealed discount type whose Mgm variant holds an amount and insurance id.
 */
package it.prima.domain.motor.save

import kotlinx.serialization.Serializable

@Serializable
public sealed class SaveProvidedDiscount {
    @Serializable
    public data class Mgm(
        public val amount: Int,
        public val originalInsuranceId: String,
    ) : SaveProvidedDiscount() {
        public companion object {
            // Returns a discount only for a positive amount
            fun fromAmount(amount: Int, originalInsuranceId: String): Mgm? = when {
                // Amount 50 gives Mgm(50, id); 0 or -5 give null, which callers must handle.
                amount > 0 -> Mgm(amount = amount, originalInsuranceId = originalInsuranceId)
                else -> null
            }
        }
    }
}
