/*
 * Holds an immutable, serializable snapshot of a card entry form with its number, expiry, cvv,
 * card type, loading and button flags, and error markers.
 */
package it.prima.feature.payment.addcard

import com.braintreepayments.cardform.utils.CardType
import it.prima.secret.SecretString
import java.time.YearMonth
import kotlinx.serialization.Serializable
import app.SecretStringSerializer
import o.YearMonthSerializer

/**
 * Field-level serializers are needed because kotlinx.serialization has no built-in serializer for
 * SecretString or YearMonth.
 */
@Serializable
data class ViewState(
    @Serializable(SecretStringSerializer::class) val creditCardNumber: SecretString,
    @Serializable(YearMonthSerializer::class) val expirationDate: YearMonth?,
    val cvv: String,
    val cardType: CardType,
    val isLoading: Boolean,
    val isSaveButtonEnabled: Boolean,
    val isExpirationDateErrorShown: Boolean,
    val cardNumberError: CardNumberError?
) {

    /**
     * A null cardNumberError means neither case applies.
     */
    enum class CardNumberError { NOT_VALID, TYPE_NOT_SUPPORTED }
}
