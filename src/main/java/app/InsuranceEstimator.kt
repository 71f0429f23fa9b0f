/*
 * Declares estimates for an insurance status, which may yield none, or for a whole insurance.
 */
package app

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus

interface InsuranceEstimator {

    fun estimateForStatus(status: InsuranceStatus): Estimate?

    fun estimate(insurance: Insurance): Estimate
}
