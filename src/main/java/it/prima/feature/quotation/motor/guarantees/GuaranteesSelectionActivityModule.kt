/*
 * Provides the guarantees-selection data to view models by decoding the CBOR bytes stored under
 * the "data" key of the saved state with the data class's own serializer.
 */
package it.prima.feature.quotation.motor.guarantees

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.quotation.QuotationRouter
import kotlinx.serialization.cbor.Cbor

@Module
@InstallIn(ViewModelComponent::class)
object GuaranteesSelectionActivityModule {

    @Provides
    fun guaranteesSelectionData(savedState: SavedStateHandle): QuotationRouter.GuaranteesSelectionData {
        // Throws IllegalArgumentException when no bytes were passed under that key.
        val data = requireNotNull(savedState.get<ByteArray>("data"))
        return Cbor.decodeFromByteArray(
            QuotationRouter.GuaranteesSelectionData.serializer(),
            data,
        )
    }
}
