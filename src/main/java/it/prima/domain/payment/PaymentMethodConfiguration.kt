/*
 * Describes how a payment will be made as a closed, serializable set of variants: credit card,
 * PayPal, Google Pay and bank transfer. Every variant exposes an amount and an early-discount
 * flag, so callers can read those without matching on the type, then branch with a when over the
 * subclasses for method-specific data.
 */
package it.prima.domain.payment

import it.prima.secret.SecretString

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, kotlinx.serialization encodes each variant
 * polymorphically with a type discriminator.
 */
@Serializable
sealed class PaymentMethodConfiguration {
    abstract val amount: PaymentMethodAmount
    abstract val hasEarlyDiscount: Boolean

    @Serializable
    data class CreditCard(
        override val amount: PaymentMethodAmount,
        override val hasEarlyDiscount: Boolean,
        val activeWallet: Wallet?,
        val shouldStoreCard: Boolean,
        val isRecurring: Boolean,
    ) : PaymentMethodConfiguration() {

        /**
         * activeWallet is null when no wallet applies; otherwise it holds one of the two wallet
         * types below.
         */
        @Serializable
        sealed interface Wallet

        /**
         * Holds the same Google Pay fields as the top-level GooglePay variant, but nested under a
         * card payment.
         */
        @Serializable
        data class GooglePayWallet(
            val payload: String,
            val skuCode: String,
            val msisdn: String,
            val offerId: String,
            val nodeId: String,
            val saveCard: Boolean,
            val shouldSilentVas: Boolean,
        ) : Wallet

        @Serializable
        data class MyPrimaWallet(
            val userEmail: String,
        ) : Wallet
    }

    @Serializable
    data class PayPal(
        override val amount: PaymentMethodAmount,
        override val hasEarlyDiscount: Boolean,
        val purchaseId: String?,
    ) : PaymentMethodConfiguration()

    @Serializable
    data class GooglePay(
        override val amount: PaymentMethodAmount,
        override val hasEarlyDiscount: Boolean,
        val payload: String,
        val msisdn: String,
        val skuCode: String,
        val offerId: String,
        val nodeId: String,
        val saveCard: Boolean,
        val shouldSilentVas: Boolean,
    ) : PaymentMethodConfiguration()

    /**
     * The IBAN is typed as SecretString, unlike the plain String fields beside it.
     */
    @Serializable
    data class BankTransfer(
        override val amount: PaymentMethodAmount,
        override val hasEarlyDiscount: Boolean,
        val beneficiary: String,
        val iban: SecretString,
        val reason: String,
        val branchAddress: String,
    ) : PaymentMethodConfiguration()
}
