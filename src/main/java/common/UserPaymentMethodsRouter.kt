package common

import android.content.Context
import android.content.Intent

/** Opens the payment methods of an insurance; building the intent may need a request. */
interface UserPaymentMethodsRouter {
    suspend fun paymentMethodsIntent(context: Context, insuranceId: String): Intent
}
