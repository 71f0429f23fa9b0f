package it.prima.feature.settings.profile.changephonenumber.confirmation

import it.prima.secret.SecretString

import common.BytesFormat
import common.ChangePhoneNumberConfirmationScreen
import common.StateHandle

object ChangePhoneNumberConfirmationViewModelModule {
    // Both values are stored as serialized bytes in the saved state.
    fun fromSavedState(savedStateHandle: StateHandle): ChangePhoneNumberConfirmationScreen.Params {
        // A missing key throws IllegalArgumentException, and the screen cannot start without
        // either value.
        val userId = requireNotNull(
            savedStateHandle.get<ByteArray>("user_id")?.let {
                // A decoding failure is not caught here and ends creation.
                BytesFormat.Default.decodeFromBytes(SecretString.serializer(), it)
            }
        )
        val newPhoneNumber = requireNotNull(
            savedStateHandle.get<ByteArray>("new_phone_number")?.let {
                BytesFormat.Default.decodeFromBytes(SecretString.serializer(), it)
            }
        )
        return ChangePhoneNumberConfirmationScreen.Params(
            userId = userId,
            newPhoneNumber = newPhoneNumber
        )
    }
}
