/*
 * Gives the view model scope a plate number and an owner list, each read from a byte array entry
 * in the saved state handle and decoded with ProtoBuf. The providers are unscoped, so every
 * injection decodes the entry again. A missing entry throws instead of giving null.
 */
package it.prima.feature.welralin.selectowner

import it.prima.feature.welralin.domain.Owner
import it.prima.secret.SecretString
import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
object WelraLinSelectOwnerViewModelModule {
    // Fragment arguments are stored as serialized byte arrays.
    val SavedStateHandle.requirePlateNumber: SecretString
        get() = get<ByteArray>("plate_number")?.let {
            // The bytes must have been written with this same serializer and the ProtoBuf format,
            // or decoding fails.
            ProtoBuf.decodeFromByteArray(SecretString.serializer(), it)
        } ?: throw IllegalStateException("The fragment needs the argument \"plate_number\".")

    val SavedStateHandle.requireOwners: List<Owner>
        get() = get<ByteArray>("owners")?.let {
            ProtoBuf.decodeFromByteArray(ListSerializer(Owner.serializer()), it)
        } ?: throw IllegalArgumentException("The fragment needs the argument \"owners\".")

    /** The plate that the select-owner and birth date steps check. */
    @Provides
    fun plateNumber(handle: SavedStateHandle): SecretString = handle.requirePlateNumber

    /**
     * If the owners entry is absent, this throws while the view model is being built.
     */
    @Provides
    fun owners(handle: SavedStateHandle): List<Owner> = handle.requireOwners
}
