package it.prima.feature.insurance.reactivation

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json

@Module
@InstallIn(ViewModelComponent::class)
internal object ReactivationViewModelModule {
    /**
     * Each value must already be in the saved state; a missing key throws. The action is stored as
     * JSON (ReactivationActivity.createIntent) and decoded with its serializer.
     */
    @Provides
    fun createReactivationInput(savedState: SavedStateHandle): ReactivationViewModel.InputData =
        ReactivationViewModel.InputData(
            insuranceId = requireNotNull(savedState.get<String>("insurance_id")),
            reactivate = requireNotNull(
                savedState.get<String>("reactivate_action")?.let {
                    Json.decodeFromString(InsuranceAction.Reactivate.serializer(), it)
                }
            ),
            insuranceExpirationDate = requireNotNull(savedState.get<ZonedDateTime>("expiration_date"))
        )
}
