package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A one-time reference to a payment method that the payment processor tokenized; the backend stores the method.
 * A card's nonce carries what the processor tells of the card (its network and last digits, its expiry).
 */
@Parcelize
data class PaymentNonce(
    val value: String,
    val cardType: String? = null,
    val lastFour: String? = null,
    val expirationMonth: String? = null,
    val expirationYear: String? = null,
) : Parcelable
