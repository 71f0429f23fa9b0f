/*
 * Two-way result type that holds either a list of home insurances or a list of motor insurances.
 * Each subclass builds equality, hash code and text from its single list. Two instances are equal
 * when they are the same subclass and their lists are equal element by element. A Home therefore
 * never equals a Motor, even when both lists are empty.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

sealed class InsurancesByCategory {
    class Home(val homeInsurances: List<HomeInsurance>) : InsurancesByCategory() {
        override fun toString(): String {
            return "Home(homeInsurances=$homeInsurances)"
        }

        override fun hashCode(): Int {
            // Uses the list's own hash, so equal lists give equal hashes and this stays consistent
            // with equals.
            return homeInsurances.hashCode()
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is Home) {
                return false
            }
            return homeInsurances == `object`.homeInsurances
        }
    }

    class Motor(val insurances: List<Insurance>) : InsurancesByCategory() {
        override fun toString(): String {
            return "Motor(insurances=$insurances)"
        }

        override fun hashCode(): Int {
            return insurances.hashCode()
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is Motor) {
                return false
            }
            return insurances == `object`.insurances
        }
    }
}
