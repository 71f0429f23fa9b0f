package it.prima.feature.quotation.motor.guarantees

import it.prima.feature.quotation.QuotationRouter
import o.ApiUsageEventa
import o.hasEphemeris

object GuaranteesSelectionActivityModule {

    fun guaranteesSelectionData(savedState: ApiUsageEventa): QuotationRouter.GuaranteesSelectionData {
        // Throws IllegalArgumentException when the saved state has no "data" entry.
        val data = requireNotNull(savedState.onActivityResized<ByteArray>("data"))
        return hasEphemeris.onActivityResized.onActivityResized(
            QuotationRouter.GuaranteesSelectionData.serializer(),
            data,
        )
    }
}
