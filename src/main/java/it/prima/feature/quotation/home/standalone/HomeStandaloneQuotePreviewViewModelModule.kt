/*
 * Reads the quote preview stored in saved state under the "data" key and decodes it from ProtoBuf
 * bytes with the FamilyStandaloneQuotePreviewData serializer. A missing entry throws
 * IllegalArgumentException, so callers never get a null result.
 */
package it.prima.feature.quotation.home.standalone

import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.protobuf.ProtoBuf

object HomeStandaloneQuotePreviewViewModelModule {
    fun loadPreviewData(savedStateHandle: SavedStateHandle): FamilyStandaloneQuotePreviewData {
        val bytes = savedStateHandle.get<ByteArray>("data")
        val previewData = (bytes?.let { previewBytes ->
            FamilyStandaloneQuotePreviewData.serializer().let {
                ProtoBuf.decodeFromByteArray(it, previewBytes)
            }
        })
        return previewData ?: throw IllegalArgumentException("Required value was null.")
    }
}
