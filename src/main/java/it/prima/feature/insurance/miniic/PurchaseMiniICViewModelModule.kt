/*
 * Supplies each MiniIC view model's router data by decoding the bytes stored under the
 * mini_ic_data key of its saved state with ProtoBuf.
 */
package it.prima.feature.insurance.miniic

import it.prima.feature.insurance.navigation.MiniIcRouter
import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
object PurchaseMiniICViewModelModule {

    /**
     * A missing key makes requireNotNull throw, and bytes that do not match the serializer make
     * decoding throw, so the view model cannot be built without valid data.
     */
    @Provides
    fun provideMiniIcData(savedState: SavedStateHandle): MiniIcRouter.Data = requireNotNull(
        savedState.get<ByteArray>("mini_ic_data")?.let { bytes ->
            ProtoBuf.decodeFromByteArray(MiniIcRouter.Data.serializer(), bytes)
        }
    )
}
