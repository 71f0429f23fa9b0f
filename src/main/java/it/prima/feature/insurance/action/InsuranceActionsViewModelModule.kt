/*
 * Reads the screen's insurance from the view model's SavedStateHandle as an Either, with a motor
 * insurance as Left and a home one as Right.
 */
package it.prima.feature.insurance.action

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object InsuranceActionsViewModelModule {

    @Provides
    fun provideInsurance(
            activity: SavedStateHandle
    ): Either<Insurance, HomeInsurance> {
        return with(InsuranceActionsActivity) {
            // Motor is checked first, so a home insurance is ignored when both are present; with
            // neither, error throws IllegalStateException.
            activity.getMotorInsurance()?.let { Either.Left(it) }
                    ?: activity.getHomeInsurance()?.let { Either.Right(it) }
                    ?: error("This screen requires a motor or a home insurance")
        }
    }
}
