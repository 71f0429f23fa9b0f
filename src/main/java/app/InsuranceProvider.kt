/*
 * Declares a suspending lookup that resolves a string value into an Insurance.
 */
package app

import it.prima.feature.insurance.motor.model.Insurance

interface InsuranceProvider {

    suspend fun getInsurance(value: String): Insurance
}
