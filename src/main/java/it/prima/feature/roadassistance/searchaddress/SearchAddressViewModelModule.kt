package it.prima.feature.roadassistance.searchaddress

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.places.Location
import kotlinx.serialization.protobuf.ProtoBuf

object SearchAddressViewModelModule {
    /**
     * Yields null when the activity was started without a location extra.
     */
    fun provideLocation(savedStateHandle: SavedStateHandle): Location? =
        savedStateHandle.get<ByteArray>("location")?.let {
            ProtoBuf.decodeFromByteArray(Location.serializer(), it)
        }
}
