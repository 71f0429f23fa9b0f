/*
 * Models a home product as either an insurance or a save, each carrying a secret code and the
 * covered product, and defines how any two of them compare when a list is sorted. Each subclass's
 * compareTo swaps its operands when comparing creation dates, which is what puts newer items
 * ahead.
 */
package app

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.secret.SecretString

// Ordering: saves come before insurances; within each kind the newest comes first.
sealed class HomeProduct : Comparable<HomeProduct> {
    abstract val code: SecretString
    abstract val coveredProduct: CoveredProduct

    data class Insurance(
        override val code: SecretString,
        override val coveredProduct: CoveredProduct,
        val insurance: HomeInsurance
    ) : HomeProduct() {
        /**
         * A Save always compares smaller, so it precedes this. Two insurances compare other's date
         * against this one, so if this is newer the result is negative and it sorts first.
         */
        override fun compareTo(other: HomeProduct): Int {
            return when (other) {
                is Insurance -> other.insurance.creationDate.compareTo(insurance.creationDate)
                is Save -> 1
            }
        }
    }

    data class Save(
        override val code: SecretString,
        override val coveredProduct: CoveredProduct,
        val save: HomeSave
    ) : HomeProduct() {
        /**
         * Returning -1 against any Insurance places this save ahead. Between saves the operands
         * are swapped, so a newer save yields a negative result.
         */
        override fun compareTo(other: HomeProduct): Int {
            return when (other) {
                is Insurance -> -1
                is Save -> other.save.creationDate.compareTo(save.creationDate)
            }
        }
    }
}
