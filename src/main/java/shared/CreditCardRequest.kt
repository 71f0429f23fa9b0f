package shared

import android.os.Parcel
import android.os.Parcelable
import it.prima.domain.payment.PaymentMethodAmount
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.json.Json

/**
 * What the add-card screen tokenizes a card with: the payment configuration (a Braintree client
 * token) and the amount that the card is verified for.
 */
@Parcelize
@TypeParceler<PaymentMethodAmount, PaymentMethodAmountParceler>
data class CreditCardRequest(val token: String, val tokenizationParams: PaymentMethodAmount) : Parcelable

/** The amount goes as a JSON string. */
object PaymentMethodAmountParceler : Parceler<PaymentMethodAmount> {
    override fun PaymentMethodAmount.write(parcel: Parcel, flags: Int) {
        parcel.writeString(Json.encodeToString(PaymentMethodAmount.serializer(), this))
    }

    override fun create(parcel: Parcel): PaymentMethodAmount =
        Json.decodeFromString(PaymentMethodAmount.serializer(), parcel.readString()!!)
}
