package shared

import android.os.Parcelable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/** Which kinds of payment method the user's payment methods screen offers. */
class PaymentMethodsConfigProvider @Inject constructor() {
    fun get(): PaymentMethodsConfig = PaymentMethodsConfig(PaymentMethodsSelection.entries)
}

@Parcelize
data class PaymentMethodsConfig(val options: List<PaymentMethodsSelection>) : Parcelable
