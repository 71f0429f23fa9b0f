/*
 * Models one motor insurance coverage period as a kotlinx-serializable value holding its dates,
 * price, certificate and payment state, with the payment method as a sealed set of variants;
 * date-times, the price and the PayPal email each go through a dedicated serializer.
 */
package it.prima.feature.insurance.motor.model

import it.prima.domain.documents.Document
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer
import app.SecretStringSerializer
import app.ZonedDateTimeSerializer
import java.math.BigDecimal
import java.time.ZonedDateTime

@Serializable
data class Coverage(
    val id: String,
    val certificate: Document?,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val dateFrom: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val dateTo: ZonedDateTime,
    val paid: Boolean,
    val paidWith: PaidWith?,
    val paymentRejected: Boolean,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
) {
    /**
     * Being sealed, each variant is encoded polymorphically with a type discriminator naming the
     * subclass, and the object variants carry no other fields.
     */
    @Serializable
    sealed class PaidWith {
        @Serializable
        data object AmazonPay : PaidWith()
        @Serializable
        data object ApplePay : PaidWith()
        @Serializable
        data object BankTransfer : PaidWith()
        @Serializable
        data class CreditCard(
            val cardNumber: String,
            val expirationDate: String
        ) : PaidWith()
        @Serializable
        data object External : PaidWith()
        @Serializable
        data object GooglePay : PaidWith()
        /**
         * The email is held as a SecretString, so it needs its own serializer.
         */
        @Serializable
        data class PayPal(
            @Serializable(with = SecretStringSerializer::class)
            val emailAddress: SecretString
        ) : PaidWith()
    }
}
