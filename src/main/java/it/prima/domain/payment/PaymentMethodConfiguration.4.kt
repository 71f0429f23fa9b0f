package it.prima.domain.payment

import kotlinx.serialization.Serializable

@Serializable
public sealed class PaymentMethodConfiguration {
    public abstract val amount:PaymentMethodAmount

    public abstract val hasEarlyDiscount:Boolean

    @Serializable
    public class CreditCard(
        public override val amount:PaymentMethodAmount,
        public override val hasEarlyDiscount:Boolean
    ) : PaymentMethodConfiguration() {
        public override fun hashCode():Int = super.hashCode()
    }

    @Serializable
    public class GooglePay(
        public override val amount:PaymentMethodAmount,
        public override val hasEarlyDiscount:Boolean
    ) : PaymentMethodConfiguration() {
        public override fun hashCode():Int = super.hashCode()
    }
}
