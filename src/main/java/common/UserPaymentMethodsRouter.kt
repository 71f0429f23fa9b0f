package common

import android.content.Context
import android.content.Intent
import shared.PaymentMethodsFlow

/** Opens the payment methods of an insurance; building the intent may need a request. */
interface UserPaymentMethodsRouter {
    suspend fun paymentMethodsIntent(
        context: Context,
        insuranceId: String,
        mode: PaymentMethodsFlow.Mode = PaymentMethodsFlow.Mode.Edit,
    ): Intent
}
