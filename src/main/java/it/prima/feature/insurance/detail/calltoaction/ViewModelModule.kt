/*
 * Reads a screen's insurance and flag from its ScreenArguments through InsuranceActivity's
 * readers.
 */
package it.prima.feature.insurance.detail.calltoaction

import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.Result
import common.ScreenArguments

object ViewModelModule {

    fun provideInsurance(
            activity: ScreenArguments
    ): Result<Insurance, HomeInsurance> {
        // Motor is tried before home, so only the motor insurance is used when both are set; with
        // neither, error throws IllegalStateException.
        return InsuranceActivity.getInsurance(activity)?.let { Result.First(it) }
                ?: InsuranceActivity.getHomeInsurance(activity)?.let { Result.Second(it) }
                ?: error("This screen requires a motor or a home insurance")
    }

    fun provideFlag(activity: ScreenArguments): Boolean {
        return InsuranceActivity.readFlag(activity)
    }

}
