package it.prima.feature.quotation.motor.guarantees.continuity

import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration

import common.ByteArrayFormat
import common.ElementListSerializer
import common.StateHandle

object GuaranteesContinuityDialogFragmentModule {

    fun StateHandle.readPreSelectedGuarantees(): List<QuoteGuaranteeSlug> {
        // Throws IllegalArgumentException when the key is absent, so callers must store the list
        // as bytes under "pre_selected_guarantees" in ByteArrayFormat.Default.
        val bytes = requireNotNull(this.get<ByteArray>("pre_selected_guarantees"))
        return ByteArrayFormat.Default.decode(
            ElementListSerializer(QuoteGuaranteeSlug.serializer()),
            bytes
        )
    }

    fun StateHandle.readConfiguration(): QuotePriceConfiguration {
        // Same contract: the configuration must be stored under "config" in this format.
        val bytes = requireNotNull(this.get<ByteArray>("config"))
        return ByteArrayFormat.Default.decode(
            QuotePriceConfiguration.serializer(),
            bytes
        )
    }
}
