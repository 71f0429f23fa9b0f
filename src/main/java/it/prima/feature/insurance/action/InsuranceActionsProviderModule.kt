package it.prima.feature.insurance.action

import common.HomeInsuranceActionsProvider
import common.InsuranceActionsProvider
import common.MotorInsuranceActionsProvider
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import arrow.core.Either
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object InsuranceActionsProviderModule {

    /**
     * Same dispatch as the processor module, though the home factory comes first in the parameter
     * list. Branches match by type, not position.
     */
    @Provides
    fun provideInsuranceActionsProvider(
            result: Either<Insurance, HomeInsurance>,
            homeCallback: HomeInsuranceActionsProvider.Factory,
            motorCallback: MotorInsuranceActionsProvider.Factory
    ): InsuranceActionsProvider = when (result) {
        is Either.Right -> homeCallback.create(result.value)
        is Either.Left -> motorCallback.create(result.value)
    }

}
