/*
 * Draws the payment screen for a price pair and routes its action to the view model.
 */
package it.prima.feature.payment

import androidx.compose.runtime.Composable
import common.PaymentScreen
import common.PaymentScreenModel
import o.PricePair
import common.ViewEvent
import it.prima.feature.quotation.motor.save.model.PreventivassPrice

class ContentLambda(private val prices: PricePair<PreventivassPrice>, private val activity: PaymentActivity) {

    @Composable
    operator fun invoke() {
        // The second argument is the action callback; each click sends ActionClicked to the
        // activity's view model.
        PaymentScreen(
            PaymentScreenModel(prices),
            { activity.viewModel.onEvent(ViewEvent.ActionClicked) },
        )
    }
}
