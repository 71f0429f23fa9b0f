package it.prima.feature.settings.profile.changephonenumber.request

import common.ChangePhoneNumberRequestViewModel
import common.Codec
import common.SavedState
import dagger.Module
import dagger.Provides
import it.prima.secret.SecretString

@Module
object ChangePhoneNumberRequestViewModelModule {

    /**
     * A missing "user_id" entry throws IllegalArgumentException via requireNotNull, so every
     * request carries a user.
     */
    @Provides
    fun createRequest(savedState: SavedState): ChangePhoneNumberRequestViewModel.ChangePhoneNumberRequest {
        // Both values are stored as serialized SecretString bytes
        val userId = requireNotNull(
            savedState.get<ByteArray>("user_id")?.let { bytes ->
                Codec.Default.decodeFromByteArray(SecretString.serializer(), bytes)
            }
        )
        // The phone number is optional, and an absent entry becomes null.
        val phoneNumber = savedState.get<ByteArray>("phone_number")?.let { bytes ->
            Codec.Default.decodeFromByteArray(SecretString.serializer(), bytes)
        }
        return ChangePhoneNumberRequestViewModel.ChangePhoneNumberRequest(
            userId = userId,
            phoneNumber = phoneNumber
        )
    }
}
