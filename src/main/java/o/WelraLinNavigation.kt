/*
 * Closed set of navigation outcomes: idle, dismissed, or one of four open requests, each carrying
 * the data it needs.
 */
package o

import it.prima.feature.welralin.WelraLinData

sealed class WelraLinNavigation {
    object Idle : WelraLinNavigation()
    object Dismissed : WelraLinNavigation()
    data class OpenFullQuote(val data: FullQuoteData, val mgmDiscountCode: String?) : WelraLinNavigation()
    /**
     * Carries the same fields as OpenFullQuote; only the type tells the two apart.
     */
    data class OpenFullQuoteAndFinish(val data: FullQuoteData, val mgmDiscountCode: String?) : WelraLinNavigation()
    data class OpenQuoteRequestScreen(val data: WelraLinData) : WelraLinNavigation()
    data class OpenMgmSelectionScreen(val data: WelraLinData) : WelraLinNavigation()
}
