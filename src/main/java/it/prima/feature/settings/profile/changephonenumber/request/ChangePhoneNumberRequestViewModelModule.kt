/*
 * Hilt module, installed per ViewModel, that builds the change-phone-number screen's InputData
 * from the SavedStateHandle. It decodes the protobuf bytes stored under user_id and phone_number
 * back into SecretString values.
 */
package it.prima.feature.settings.profile.changephonenumber.request

import androidx.lifecycle.SavedStateHandle as SavedState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.secret.SecretString
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
internal object ChangePhoneNumberRequestViewModelModule {

    /**
     * The ViewModel cannot be created without user_id, because a missing entry makes
     * requireNotNull throw IllegalArgumentException.
     */
    @Provides
    fun createRequest(savedState: SavedState): ChangePhoneNumberRequestViewModel.InputData {
        // Both values are stored as serialized SecretString bytes
        val userId = requireNotNull(
            savedState.get<ByteArray>("user_id")?.let { bytes ->
                ProtoBuf.decodeFromByteArray(SecretString.serializer(), bytes)
            }
        )
        // phone_number is optional; when it is absent, InputData gets a null phoneNumber.
        val phoneNumber = savedState.get<ByteArray>("phone_number")?.let { bytes ->
            ProtoBuf.decodeFromByteArray(SecretString.serializer(), bytes)
        }
        return ChangePhoneNumberRequestViewModel.InputData(
            userId = userId,
            phoneNumber = phoneNumber
        )
    }
}
