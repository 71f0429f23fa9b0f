package it.prima.feature.payment.model

import it.prima.domain.documents.Document
import it.prima.domain.home.insurance.HomeProductType
import it.prima.domain.home.save.HomeSave
import it.prima.domain.motor.quotation.model.Message
import it.prima.domain.motor.save.PreventivassPrice
import it.prima.domain.motor.save.Save
import it.prima.domain.payment.AdditionalThreeDSecureInfo
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.payment.legalnotes.LegalNote
import it.prima.feature.quotation.QuotationRouter
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import common.InsuranceProduct
import common.PaymentAction
import common.PaymentMethodType
import common.PaymentRouter
import common.PaymentSource
import common.ZonedDateTimeSerializer
import common.isPayable
import common.isPaymentAllowed
import common.isPaymentDue
import common.isPaymentOpen
import common.isPaymentRequested

@Serializable
sealed class PaymentData {

    abstract val effectiveDate: ZonedDateTime
    abstract val braintreeClientToken: String
    abstract val source: PaymentSource
    abstract val saveSource: QuotationRouter.SaveSource?
    abstract val secret: SecretString
    abstract val threeDSecureInfo: AdditionalThreeDSecureInfo
    abstract val document: Document
    abstract val priceSuffix: PriceSuffix
    abstract val paymentMethods: Set<PaymentMethodType>
    abstract val includedDiscount: IncludedDiscount?
    abstract val saveCode: String
    abstract val funnel: PaymentRouter.Funnel
    abstract val externalLink: ExternalLink
    abstract val prices: List<PreventivassPrice>
    abstract val legalNotes: List<LegalNote>
    abstract val isFlagged: Boolean

    abstract val isPending: Boolean
    /**
     * Derived from the subtype. For Home, the save's product type decides between HOME and FAMILY.
     */
    val product: InsuranceProduct
        get() = when (this) {
            is Motor -> InsuranceProduct.MOTOR
            is Home -> when (save.productType()) {
                is HomeProductType.Standard -> InsuranceProduct.HOME
                is HomeProductType.Family -> InsuranceProduct.FAMILY
            }
        }

    abstract fun amountFor(model: PaymentMethodType): PaymentMethodAmount?
    abstract fun isEnabled(model: PaymentMethodType): Boolean
    abstract fun action(model: PaymentMethodType): PaymentAction

    enum class PaymentKind {
        PAY, BOOK, PREAUTHORIZE
    }

    enum class IncludedDiscount {
        MGM, CUSTOMERS
    }

    @Serializable
    data class Home(
        val save: HomeSave,
        @Serializable(with = ZonedDateTimeSerializer::class)
        override val effectiveDate: ZonedDateTime,
        override val braintreeClientToken: String,
        override val source: PaymentSource,
        override val saveSource: QuotationRouter.SaveSource?,
        override val funnel: PaymentRouter.Funnel,
    ) : PaymentData() {

        /**
         * Stored once at construction, unlike the getters below, which reread save on every
         * access.
         */
        override val includedDiscount: IncludedDiscount? = if (save.pricing().includesCustomersDiscount()) {
            IncludedDiscount.CUSTOMERS
        } else null

        /**
         * Home always offers exactly these two methods; it has no per-save configuration.
         */
        override val paymentMethods: Set<PaymentMethodType>
            get() = setOf(
                PaymentMethodType.CREDIT_CARD,
                PaymentMethodType.PAYPAL
            )

        override val priceSuffix: PriceSuffix
            get() = PriceSuffix.Yearly

        /**
         * Every method gets the same coverage amount; model is not used.
         */
        override fun amountFor(model: PaymentMethodType) =
            PaymentMethodAmount.Coverage(
                save.pricing().coverage(),
            )

        override fun action(model: PaymentMethodType): PaymentAction =
            if (save.isPayable()) PaymentAction.PAY else PaymentAction.MANAGE

        /**
         * No Home method is ever reported as enabled, whatever model is passed.
         */
        override fun isEnabled(model: PaymentMethodType) = false

        override val saveCode: String
            get() = save.code()

        override val secret: SecretString
            get() = save.secret()

        override val threeDSecureInfo: AdditionalThreeDSecureInfo
            get() = save.payment().threeDSecureInfo()

        override val externalLink: ExternalLink
            get() = save.externalLink()

        override val prices: List<PreventivassPrice>
            get() = emptyList()

        override val legalNotes: List<LegalNote>
            get() = emptyList()

        override val isFlagged: Boolean
            get() = false

        override val isPending: Boolean
            get() = save.payment().isPending()
        override val document: Document
            get() = save.documentation().document()
    }

    @Serializable
    data class Motor(
        val save: Save,
        override val braintreeClientToken: String,
        override val source: PaymentSource,
        override val saveSource: QuotationRouter.SaveSource?,
        override val funnel: PaymentRouter.Funnel,
    ) : PaymentData() {

        /**
         * Built once at construction, so paymentMethods, action, amountFor and isEnabled all see
         * the same configurations. If two configurations map to the same type, toMap keeps the
         * last one.
         */
        private val paymentConfigurationsMap: Map<PaymentMethodType, PaymentMethodConfiguration> =
            paymentConfigurationsOf(save)

        /**
         * Stored once at construction; MGM is the only discount Motor reports.
         */
        override val includedDiscount: IncludedDiscount? = if (save.hasMgmDiscount()) {
            IncludedDiscount.MGM
        } else null

        /**
         * Read from save, whereas Home takes its effective date as a constructor argument with its
         * own serializer.
         */
        override val effectiveDate: ZonedDateTime
            get() = save.effectiveDate()

        override val saveCode: String
            get() = save.code()

        override val secret
            get() = save.secret()

        override val document
            get() = save.documentation().document()

        override val threeDSecureInfo
            get() = save.payment().threeDSecureInfo()

        override val externalLink
            get() = save.externalLink()

        /**
         * The suffix text is the label of the save's current price.
         */
        override val priceSuffix
            get() = PriceSuffix.Label(save.pricing().price().label())

        /**
         * A null price list from save becomes an empty list, so callers never get null.
         */
        override val prices
            get() = save.preventivassPrices() ?: emptyList()

        /**
         * Quote-price messages come first, then save messages. A missing configuration or quote
         * price adds nothing rather than failing.
         */
        override val legalNotes
            get() = buildList<Message> {
                save.quotePriceConfiguration()?.quotePrice()?.messages()
                    ?.let { addAll(it) }
                addAll(save.messages())
            }.toLegalNotes()

        override val paymentMethods get() = paymentConfigurationsMap.keys

        override val isFlagged
            get() = save.isFlagged()

        /**
         * Order matters. With no configurations every method gets MANAGE, even bank transfer. Bank
         * transfer otherwise gets its own action whatever the payment state.
         */
        override fun action(model: PaymentMethodType) =
            when {
                paymentConfigurationsMap.keys.isEmpty() -> PaymentAction.MANAGE
                model == PaymentMethodType.BANK_TRANSFER -> PaymentAction.PAY_WITH_BANK_TRANSFER
                // Any one of these payment states is enough to offer PAY.
                save.isPaymentDue() ||
                save.isPaymentOpen() ||
                save.isPaymentRequested() ||
                save.isPaymentAllowed() -> PaymentAction.PAY
                else -> PaymentAction.MANAGE
            }

        override val isPending: Boolean
            get() = save.payment().isPending()

        override fun amountFor(model: PaymentMethodType): PaymentMethodAmount? =
            paymentConfigurationsMap[model]?.amount()

        /**
         * Throws NoSuchElementException when model has no configuration, so pass only members of
         * paymentMethods; amountFor returns null instead.
         */
        override fun isEnabled(model: PaymentMethodType) =
            paymentConfigurationsMap.getValue(model).isEnabled()

        companion object {

            // Keyed by method type, so the key set defines which methods Motor offers.
            private fun paymentConfigurationsOf(save: Save) =
                save.paymentConfigurations().map {
                    (it.toPaymentMethodType() to it)
                }.toMap()

            private fun PaymentMethodConfiguration.toPaymentMethodType(): PaymentMethodType =
                when (this) {
                    is PaymentMethodConfiguration.CreditCard -> PaymentMethodType.CREDIT_CARD
                    is PaymentMethodConfiguration.PayPal -> PaymentMethodType.PAYPAL
                    is PaymentMethodConfiguration.BankTransfer -> PaymentMethodType.BANK_TRANSFER
                    is PaymentMethodConfiguration.GooglePay -> PaymentMethodType.GOOGLE_PAY
                }

            private fun List<Message>.toLegalNotes() = map { message ->
                LegalNote(
                    message.title(),
                    message.text()
                )
            }
        }
    }
}
