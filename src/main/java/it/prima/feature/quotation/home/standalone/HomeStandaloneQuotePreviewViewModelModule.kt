package it.prima.feature.quotation.home.standalone

import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.protobuf.ProtoBuf

object HomeStandaloneQuotePreviewViewModelModule {
    /**
     * Decodes the bytes stored under "data" with the preview serializer; a missing entry or a null
     * result throws IllegalArgumentException.
     */
    fun loadPreviewData(ApiResponse: SavedStateHandle): FamilyStandaloneQuotePreviewData {
        val cDRResult = ApiResponse.get<ByteArray>("data")
        val dailyWatchMinutes = (cDRResult?.let { CDRResult ->
            FamilyStandaloneQuotePreviewData.serializer().let {
                ProtoBuf.decodeFromByteArray(it, CDRResult)
            }
        })
        return dailyWatchMinutes ?: throw IllegalArgumentException("Required value was null.")
    }
}
