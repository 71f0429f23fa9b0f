/*
 * Supplies each ViewModel with form data decoded from ProtoBuf bytes in its saved state.
 */
package it.prima.feature.roadassistance.form

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
internal object RoadAssistanceFormViewModelModule {

    @Provides
    @Suppress("MagicNumber")
    fun provideFormData(
        savedStateHandle: SavedStateHandle,
    ): RoadAssistanceFormData {
        val key = "road_assistance.form_data"
        // Throws IllegalArgumentException when nothing is stored under this exact key, so the
        // screen must be opened with the bytes set. Malformed bytes fail during decoding instead.
        return requireNotNull(
            savedStateHandle.get<ByteArray>(key)?.let {
                ProtoBuf.decodeFromByteArray(RoadAssistanceFormData.serializer(), it)
            },
        )
    }
}
