package it.prima.feature.insurance.action

import common.HomeInsuranceActionProcessor
import common.InsuranceActionProcessor
import common.MotorInsuranceActionProcessor
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import arrow.core.Either
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object InsuranceActionProcessorModule {
    /**
     * Left holds a motor insurance and Right a home one. The when has no else, so adding a
     * case stops this compiling.
     */
    @Provides
    fun provideInsuranceActionProcessor(
            result: Either<Insurance, HomeInsurance>,
            motorCallback: MotorInsuranceActionProcessor.Factory,
            homeCallback: HomeInsuranceActionProcessor.Factory
    ): InsuranceActionProcessor = when (result) {
        is Either.Right -> homeCallback.create(result.value)
        is Either.Left -> motorCallback.create(result.value)
    }
}
