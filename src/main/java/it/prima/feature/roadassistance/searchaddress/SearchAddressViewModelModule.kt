/*
 * Gives the view model scope the optional starting Location by decoding the ProtoBuf bytes that
 * SearchAddressActivity.createIntent stores under "location", or null when that extra is absent.
 */
package it.prima.feature.roadassistance.searchaddress

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.places.Location
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
object SearchAddressViewModelModule {
    @Provides
    fun provideLocation(savedStateHandle: SavedStateHandle): Location? =
        savedStateHandle.get<ByteArray>("location")?.let {
            ProtoBuf.decodeFromByteArray(Location.serializer(), it)
        }
}
