package it.prima.feature.insurance.action

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.Result
import common.ScreenArguments

object InsuranceActionsViewModelModule {

    fun provideInsurance(
            activity: ScreenArguments
    ): Result<Insurance, HomeInsurance> {
        // Motor is tried first, so it wins when both are present. With neither, error() throws
        // IllegalStateException.
        return InsuranceActionsActivity.getInsurance(activity)?.let { Result.First(it) }
                ?: InsuranceActionsActivity.getHomeInsurance(activity)?.let { Result.Second(it) }
                ?: error("This screen requires a motor or a home insurance")
    }
}
