/*
 * Builds the confirmation view model's input from the saved state. It decodes two protobuf-encoded
 * secret strings and wraps them in InputData.
 */
package it.prima.feature.settings.profile.changephonenumber.confirmation

import it.prima.secret.SecretString

import androidx.lifecycle.SavedStateHandle as StateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
internal object ChangePhoneNumberConfirmationViewModelModule {
    // Both values are stored as serialized bytes in the saved state.
    @Provides
    fun fromSavedState(savedStateHandle: StateHandle): ChangePhoneNumberConfirmationViewModel.InputData {
        // requireNotNull throws IllegalArgumentException when a key is missing. The user id is
        // checked first, so a missing id fails before the phone number is read.
        val userId = requireNotNull(
            savedStateHandle.get<ByteArray>("user_id")?.let {
                // Bytes that are not a valid SecretString encoding make the decode throw instead
                // of giving null.
                ProtoBuf.decodeFromByteArray(SecretString.serializer(), it)
            }
        )
        val newPhoneNumber = requireNotNull(
            savedStateHandle.get<ByteArray>("new_phone_number")?.let {
                ProtoBuf.decodeFromByteArray(SecretString.serializer(), it)
            }
        )
        return ChangePhoneNumberConfirmationViewModel.InputData(
            userId = userId,
            newPhoneNumber = newPhoneNumber
        )
    }
}
