package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A one-time reference to a payment method that the payment processor tokenized; the backend stores the method. */
@Parcelize
data class PaymentNonce(val value: String) : Parcelable
