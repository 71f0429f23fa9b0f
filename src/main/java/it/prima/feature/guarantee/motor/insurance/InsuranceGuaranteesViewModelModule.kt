/*
 * Supplies the Insurance to view-model-scoped dependencies by decoding the protobuf bytes that
 * newIntent put in the launching intent.
 */
package it.prima.feature.guarantee.motor.insurance

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.protobuf.ProtoBuf

@Module
@InstallIn(ViewModelComponent::class)
object InsuranceGuaranteesViewModelModule {

    /**
     * A missing extra fails with IllegalArgumentException carrying this message, while bytes that
     * do not decode throw from ProtoBuf instead.
     */
    @Provides
    fun insuranceFrom(savedStateHandle: SavedStateHandle): Insurance =
        requireNotNull(savedStateHandle.get<ByteArray>("EXTRA_INSURANCE")?.let { extras ->
            ProtoBuf.decodeFromByteArray(deserializer = Insurance.serializer(), bytes = extras)
        }) { "InsuranceGuaranteesActivity request an insurance as input" }
}
