package it.prima.feature.quotation.motor.guarantees.continuity

import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.cbor.Cbor

/** The continuity dialog's arguments, as its view model reads them. */
@Module
@InstallIn(ViewModelComponent::class)
object GuaranteesContinuityDialogFragmentModule {

    @Provides
    fun readPreSelectedGuarantees(handle: SavedStateHandle): List<QuoteGuaranteeSlug> {
        // Throws IllegalArgumentException when the key is absent, so callers must store the list
        // as bytes under "pre_selected_guarantees" in Cbor.
        val bytes = requireNotNull(handle.get<ByteArray>("pre_selected_guarantees"))
        return Cbor.decodeFromByteArray(
            ListSerializer(QuoteGuaranteeSlug.serializer()),
            bytes
        )
    }

    @Provides
    fun readConfiguration(handle: SavedStateHandle): QuotePriceConfiguration {
        // Same contract: the configuration must be stored under "config" in this format.
        val bytes = requireNotNull(handle.get<ByteArray>("config"))
        return Cbor.decodeFromByteArray(
            QuotePriceConfiguration.serializer(),
            bytes
        )
    }
}
