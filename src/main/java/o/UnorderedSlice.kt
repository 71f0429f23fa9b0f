/*
 * Sealed set of cases: one discount case carrying amount, plate and save status, two nested
 * grouping singletons, and an empty singleton.
 */
package o

import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.secret.SecretString

sealed class UnorderedSlice {
    data class MgmDiscount(
        val discountAmount: String,
        val plateNumber: SecretString,
        val saveStatus: SaveStatus,
    ) : UnorderedSlice()

    sealed class Group : UnorderedSlice() {
        object Primary : Group()
        object Secondary : Group()
    }

    object Empty : UnorderedSlice()
}
