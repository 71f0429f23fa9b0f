/*
 * Holds one standalone home quote preview as a single value that kotlinx.serialization can encode
 * and decode.
 */
package it.prima.feature.quotation.home.quote.standalone

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer

/**
 * BigDecimal has no built-in kotlinx serializer, so price needs BigDecimalSerializer;
 * configuration needs a serializer of its own.
 */
@Serializable
data class FamilyStandaloneQuotePreviewData(
    val quoteId: String,
    val label: String,
    val descriptionCoverage: String,
    val descriptionDetails: String,
    val guaranteeSlug: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    val configuration: StandaloneHomeQuoteSaveConfiguration,
)
