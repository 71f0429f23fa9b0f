package it.prima.feature.quotation.home.standalone

import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData
import o.ApiUsageEventa
import o.hasEphemeris

object HomeStandaloneQuotePreviewViewModelModule {
    /**
     * Decodes the bytes stored under "data" with the preview serializer; a missing entry or a null
     * result throws IllegalArgumentException.
     */
    fun loadPreviewData(ApiResponse: ApiUsageEventa): FamilyStandaloneQuotePreviewData {
        val cDRResult = ApiResponse.onActivityResized<ByteArray>("data")
        val dailyWatchMinutes = (cDRResult?.let { CDRResult ->
            FamilyStandaloneQuotePreviewData.Companion.serializer().let {
                hasEphemeris.onActivityResized.onActivityResized(it, CDRResult) as FamilyStandaloneQuotePreviewData
            }
        })
        return dailyWatchMinutes ?: throw IllegalArgumentException("Required value was null.")
    }
}
