package it.prima.feature.quotation.home.standalone

import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuaranteeOption
import it.prima.feature.quotation.home.save.HomeSave
import java.math.BigDecimal

/** The preview's one guarantee, with the options the quote chose for it. */
data class PreviewGuarantee(
    val slug: String,
    val label: String,
    val description: String,
    val coverageDescription: String,
    val options: List<StandaloneHomeQuoteGuaranteeOption>,
)

data class ViewState(
    val price: BigDecimal,
    val guarantee: PreviewGuarantee,
    val showDialog: Boolean,
)

sealed class ViewEffect {
    /** The quote was saved: its save is paid next. */
    data class Proceed(val homeSave: HomeSave) : ViewEffect()

    object GenericError : ViewEffect()
}
