/*
 * Declares a suspending contract that turns a HomeSave and router options into an Android Intent,
 * with an alternative variant; either may return null.
 */
package app

import android.content.Context
import android.content.Intent
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave

interface HomeSaveIntentProvider {

    suspend fun buildIntent(
        context: Context,
        homeSave: HomeSave,
        router: QuotationRouter.Options
    ): Intent?

    suspend fun buildAlternativeIntent(
        context: Context,
        homeSave: HomeSave,
        router: QuotationRouter.Options
    ): Intent?
}
