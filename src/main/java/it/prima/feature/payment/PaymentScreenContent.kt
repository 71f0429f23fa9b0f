/*
 * Shows the payment screen inside AppTheme by building a ContentLambda for the same prices and
 * activity and invoking it at once.
 */
package it.prima.feature.payment

import androidx.compose.runtime.Composable
import common.AppTheme
import o.PricePair
import it.prima.feature.quotation.motor.save.model.PreventivassPrice

internal class PaymentScreenContent(
    private val prices: PricePair<PreventivassPrice>,
    private val activity: PaymentActivity,
) {

    @Composable
    operator fun invoke() {
        AppTheme {
            ContentLambda(prices, activity)()
        }
    }
}
