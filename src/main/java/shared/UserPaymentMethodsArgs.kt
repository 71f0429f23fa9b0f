package shared

import android.os.Parcel
import android.os.Parcelable
import it.prima.domain.motor.payments.model.PaymentMethod
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * What the user's payment methods screen opens with: the insurance, its methods as they were read,
 * why and from where it opens, and the payment configuration (a Braintree client token) that adds
 * a new method.
 */
@Parcelize
@TypeParceler<List<PaymentMethod>, PaymentMethodsParceler>
data class UserPaymentMethodsArgs(
    val insuranceId: String,
    val paymentMethods: List<PaymentMethod>,
    val mode: PaymentMethodsFlow.Mode,
    val source: PaymentMethodsFlow.Source,
    val paymentConfig: String,
) : Parcelable

/** The methods go as one JSON string. */
object PaymentMethodsParceler : Parceler<List<PaymentMethod>> {
    private val serializer = ListSerializer(PaymentMethod.serializer())

    override fun List<PaymentMethod>.write(parcel: Parcel, flags: Int) {
        parcel.writeString(Json.encodeToString(serializer, this))
    }

    override fun create(parcel: Parcel): List<PaymentMethod> = Json.decodeFromString(serializer, parcel.readString()!!)
}
