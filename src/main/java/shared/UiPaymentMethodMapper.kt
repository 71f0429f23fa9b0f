/*
 * Maps domain payment methods to their UI form. A card keeps its network icon, the last four
 * characters of its number, its expiry and its flags. PayPal keeps its email and flags. The id is
 * derived from the token, so the same method maps to an equal value.
 */
package shared

import common.CardNetwork
import it.prima.R
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.payment.UiPaymentMethod
import java.util.UUID
import javax.inject.Inject

/**
 * What the payment screens show of a payment method. The id comes from the method's token, so the
 * same method always maps to an equal value.
 */
class UiPaymentMethodMapper @Inject constructor() {
    fun map(paymentMethod: PaymentMethod): UiPaymentMethod {
        // nameUUIDFromBytes builds a name-based UUID from the token's UTF-8 bytes. Equal tokens
        // give equal ids whatever the other fields hold, and different tokens give different ids
        // in practice.
        val id = UUID.nameUUIDFromBytes(paymentMethod.token.toByteArray())
        // A card shows only the last four characters of its number, and a shorter number shows
        // whole.
        return when (paymentMethod) {
            is CreditCard -> UiPaymentMethod.CreditCard(
                id,
                networkIcon(paymentMethod.network),
                paymentMethod.number.takeLast(4),
                paymentMethod.expirationDate,
                paymentMethod.isErasable,
                paymentMethod.isDefault,
            )
            is PayPal -> UiPaymentMethod.PayPal(id, paymentMethod.getEmail(), paymentMethod.isErasable(), paymentMethod.isDefault)
        }
    }

    /**
     * One 32dp drawable per network. The when has no else branch, so it must cover every network
     * to compile.
     */
    fun networkIcon(network: CardNetwork): Int = when (network) {
        CardNetwork.VISA -> R.drawable.ic_credit_card_visa_32dp
        CardNetwork.MASTERCARD -> R.drawable.ic_credit_card_mastercard_32dp
        CardNetwork.AMEX -> R.drawable.ic_credit_card_amex_32dp
        CardNetwork.MAESTRO -> R.drawable.ic_credit_card_maestro_32dp
        CardNetwork.DINERS_CLUB -> R.drawable.ic_credit_card_diners_32dp
        CardNetwork.DISCOVER -> R.drawable.ic_credit_card_discover_32dp
        CardNetwork.JCB -> R.drawable.ic_credit_card_jcb_32dp
        CardNetwork.UNIONPAY -> R.drawable.ic_credit_card_unionpay_32dp
        CardNetwork.HIPER -> R.drawable.ic_credit_card_hiper_32dp
        CardNetwork.HIPERCARD -> R.drawable.ic_credit_card_hipercard_32dp
    }
}
