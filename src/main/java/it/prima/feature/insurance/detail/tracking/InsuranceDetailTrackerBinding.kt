/*
 * Derives tracking data from insurance screen arguments: which insurance kind was passed, and a
 * time-based value viewed as a supported insurance.
 */
package it.prima.feature.insurance.detail.tracking

import common.InsuranceArguments
import common.InsuranceType
import common.SupportedInsurance
import common.TimeBased
import it.prima.feature.insurance.detail.InsuranceActivity

object InsuranceDetailTrackerBinding {

    /**
     * Motor is checked first, so it wins if both are present; with neither, error throws
     * IllegalStateException.
     */
    fun insuranceType(arguments: InsuranceArguments): InsuranceType =
        when {
            InsuranceActivity.getMotorInsurance(arguments) != null -> InsuranceType.Motor
            InsuranceActivity.getHomeInsurance(arguments) != null -> InsuranceType.Home
            else ->
                error("Either a motor or home insurance has to be passed to the intent of the insurance activity.")
        }

    /**
     * An unchecked cast that throws ClassCastException for non-SupportedInsurance values.
     */
    fun asSupportedInsurance(timeBased: TimeBased): SupportedInsurance = timeBased as SupportedInsurance
}
