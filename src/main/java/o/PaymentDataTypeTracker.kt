package o

import it.prima.feature.payment.model.PaymentDataType
import javax.inject.Inject

/** The event parameters that tell which product a payment was for. */
class PaymentDataTypeTracker @Inject constructor() {
    fun track(paymentDataType: PaymentDataType): Array<Pair<String, Any>> =
        arrayOf("product" to paymentDataType.name.lowercase())
}
