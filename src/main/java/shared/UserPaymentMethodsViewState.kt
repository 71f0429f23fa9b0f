/*
 * Holds the payment methods screen's state as a Parcelable, so it can be saved in a Bundle and
 * restored. Its UiPaymentMethod fields aren't parcelled directly. The TypeParceler annotations
 * send the list and the nullable selection through two parcelers, which write each value as one
 * JSON string with kotlinx.serialization and read it back in create. Alerts and intent requests
 * are sealed Parcelable hierarchies, and each of their cases carries @Parcelize on its own.
 */
package shared

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.payment.UiPaymentMethod
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/** What the user's payment methods screen shows. */
@Parcelize
@TypeParceler<List<UiPaymentMethod>, UiPaymentMethodsParceler>
@TypeParceler<UiPaymentMethod?, UiPaymentMethodParceler>
data class UserPaymentMethodsViewState(
    val paymentMethods: List<UiPaymentMethod>,
    val selection: PaymentMethodsSelection,
    val selectedPaymentMethod: UiPaymentMethod?,
    val config: PaymentMethodsConfig,
    val isLoading: Boolean,
    val alert: Alert?,
    val intentRequest: IntentRequest? = null,
) : Parcelable {

    sealed class Alert : Parcelable {
        @Parcelize
        data object GenericError : Alert()

        @Parcelize
        data object Declined : Alert()

        @Parcelize
        data object Unverified : Alert()

        @Parcelize
        data class Info(val message: String) : Alert()

        @Parcelize
        data class Error(val message: String) : Alert()
    }

    sealed class IntentRequest : Parcelable {
        @Parcelize
        data class Launch(val intent: Intent) : IntentRequest()
    }
}

/** The methods go as one JSON string. */
object UiPaymentMethodsParceler : Parceler<List<UiPaymentMethod>> {
    private val serializer = ListSerializer(UiPaymentMethod.serializer())

    override fun List<UiPaymentMethod>.write(parcel: Parcel, flags: Int) {
        parcel.writeString(Json.encodeToString(serializer, this))
    }

    override fun create(parcel: Parcel): List<UiPaymentMethod> = Json.decodeFromString(serializer, parcel.readString()!!)
}

object UiPaymentMethodParceler : Parceler<UiPaymentMethod?> {
    private val serializer = UiPaymentMethod.serializer().nullable

    override fun UiPaymentMethod?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(Json.encodeToString(serializer, this))
    }

    /**
     * A null selection is written as the JSON text null, not as a null string, so readString
     * returns text for whatever write stored and the !! holds; decoding that text with the
     * nullable serializer gives null back.
     */
    override fun create(parcel: Parcel): UiPaymentMethod? = Json.decodeFromString(serializer, parcel.readString()!!)
}
