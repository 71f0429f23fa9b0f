package it.prima.feature.insurance.reactivation

import common.ByteCodec
import common.ReactivationViewModel
import common.SavedState
import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.ZonedDateTime

internal object ReactivationViewModelModule {
    /**
     * Each value must already be in the saved state; a missing key throws. The action is stored as
     * bytes and decoded with its serializer.
     */
    fun createReactivationInput(savedState: SavedState): ReactivationViewModel.ReactivationInput =
        ReactivationViewModel.ReactivationInput(
            insuranceId = requireNotNull(savedState.get<String>("insurance_id")),
            reactivateAction = requireNotNull(
                savedState.get<ByteArray>("reactivate_action")?.let {
                    ByteCodec.decodeFromByteArray(InsuranceAction.Reactivate.serializer(), it)
                }
            ),
            expirationDate = requireNotNull(savedState.get<ZonedDateTime>("expiration_date"))
        )
}
