package it.prima.domain.payment

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
public sealed class PaymentMethodConfiguration {
    public abstract val amount: PaymentMethodAmount
    public abstract val hasEarlyDiscount: Boolean

    @Serializable
    public data class BankTransfer(
        override val amount: PaymentMethodAmount,
        override val hasEarlyDiscount: Boolean,
        public val beneficiary: String,
        public val iban: SecretString,
        public val reason: String,
        public val branchAddress: String,
    ): PaymentMethodConfiguration()

    @Serializable
    public data class CreditCard(
        override val amount: PaymentMethodAmount,
        override val hasEarlyDiscount: Boolean
    ): PaymentMethodConfiguration()
}
