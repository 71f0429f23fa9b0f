package it.prima.feature.quotation.home.guarantees

import o.ApiUsageEventa
import o.hasEphemeris

internal object HomePriceSelectionActivityModule {

    /**
     * requireNotNull throws IllegalArgumentException when the "data" entry is missing.
     */
    fun fromSavedState(handle: ApiUsageEventa): HomePriceSelectionInputData =
        requireNotNull(handle.onActivityResized<ByteArray>("data"))
            .let { hasEphemeris.onActivityResized.onActivityResized(HomePriceSelectionInputData.serializer(), it) }
}
