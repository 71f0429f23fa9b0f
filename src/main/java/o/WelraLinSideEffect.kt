package o

import it.prima.feature.welralin.RequestFullQuoteData
import it.prima.feature.welralin.WelraLinData

/** What the fast quote asks its screen to do once: close, send the request, or hand over to the full quote. */
internal sealed class WelraLinSideEffect {
    /** Leave the fast quote (back on the first step, or close). */
    object Empty : WelraLinSideEffect()

    object Quit : WelraLinSideEffect()

    /** Send the request with this data. */
    data class Data(val data: WelraLinData) : WelraLinSideEffect()

    /** Choose the insurance whose invite the request takes first. */
    data class ChooseInsurance(val data: WelraLinData) : WelraLinSideEffect()

    data class FullQuote(val request: RequestFullQuoteData, val mgmDiscountCode: String?) : WelraLinSideEffect()

    data class LegalPersonFullQuote(val request: RequestFullQuoteData, val mgmDiscountCode: String?) : WelraLinSideEffect()
}
