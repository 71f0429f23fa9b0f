/*
 * Describes what the payment step needs for one saved quote, as a serializable sealed class with a
 * Home and a Motor variant. Each variant wraps its save and forwards most properties to it.
 * `product` picks a PaymentDataType from the variant and, for Home, from the save's product type.
 * Home offers a fixed pair of methods, a yearly suffix and no discounts. Motor builds a map of
 * accepted method configurations once at construction and answers paymentMethods, amountFor,
 * hasDiscountFor and primaryButtonState from that map.
 */
package it.prima.feature.payment.model

import app.ZonedDateTimeSerializer
import common.PaymentRouter
import it.prima.domain.documents.Document
import it.prima.domain.motor.quotation.model.Message
import it.prima.domain.payment.AdditionalThreeDSecureInfo
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.payment.PaymentMethodType
import it.prima.feature.payment.PaymentSource
import it.prima.feature.payment.PrimaryButtonState
import it.prima.feature.payment.legalnotes.LegalNote
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import it.prima.feature.quotation.motor.save.model.PreventivassPrice
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentData {

    abstract val effectiveDate: ZonedDateTime
    abstract val braintreeClientToken: String
    abstract val source: PaymentSource
    abstract val saveSource: QuotationRouter.Origin?
    abstract val secret: SecretString
    abstract val threeDSecureInfo: AdditionalThreeDSecureInfo
    abstract val document: Document
    abstract val priceSuffix: PriceSuffix
    abstract val paymentMethods: Set<PaymentMethodType>
    abstract val includedDiscount: IncludedDiscountType?
    abstract val saveCode: String
    abstract val funnel: PaymentRouter.Funnel
    abstract val externalLink: ExternalLink
    abstract val preventivassPrices: List<PreventivassPrice>
    abstract val validationErrors: List<LegalNote>
    abstract val isSubstitution: Boolean

    abstract val isPending: Boolean
    /**
     * Motor always gives MOTOR. Home gives HOME for a Standard product type and FAMILY for a
     * Family one, so the same Home class covers two products.
     */
    val product: PaymentDataType
        get() = when (this) {
            is Motor -> PaymentDataType.MOTOR
            is Home -> when (save.productType) {
                is HomeProductType.Standard -> PaymentDataType.HOME
                is HomeProductType.Family -> PaymentDataType.FAMILY
            }
        }

    abstract fun amountFor(model: PaymentMethodType): PaymentMethodAmount?
    abstract fun hasDiscountFor(model: PaymentMethodType): Boolean
    abstract fun primaryButtonState(model: PaymentMethodType): PrimaryButtonState

    enum class PaymentKind {
        PAY, BOOK, PREAUTHORIZE
    }

    /**
     * MGM is set only by Motor, when save.mgmDiscountIncluded is true. CUSTOMERS is set only by
     * Home, when the selection includes the customers discount. Null means no discount is
     * included.
     */
    enum class IncludedDiscountType {
        MGM, CUSTOMERS
    }

    /**
     * Unlike Motor, Home takes effectiveDate as a constructor parameter, serialized with
     * ZonedDateTimeSerializer, instead of reading it from the save.
     */
    @Serializable
    data class Home(
        val save: HomeSave,
        @Serializable(with = ZonedDateTimeSerializer::class)
        override val effectiveDate: ZonedDateTime,
        override val braintreeClientToken: String,
        override val source: PaymentSource,
        override val saveSource: QuotationRouter.Origin?,
        override val funnel: PaymentRouter.Funnel,
    ) : PaymentData() {

        /**
         * This is an initializer, not a getter, so it is evaluated once when the object is built.
         */
        override val includedDiscount: IncludedDiscountType? = if (save.selection.isCustomersDiscountIncluded) {
            IncludedDiscountType.CUSTOMERS
        } else null

        /**
         * The result is the same two types whatever the save holds, and a new set is built on each
         * read.
         */
        override val paymentMethods: Set<PaymentMethodType>
            get() = setOf(
                PaymentMethodType.CREDIT_CARD,
                PaymentMethodType.PAYPAL
            )

        override val priceSuffix: PriceSuffix
            get() = PriceSuffix.Yearly

        /**
         * Every method gets the selection price, because model is ignored.
         */
        override fun amountFor(model: PaymentMethodType) =
            PaymentMethodAmount.Coverage(
                save.selection.price,
            )

        /**
         * The state depends only on the save's actions: PAY if any action is HomeSaveAction.Pay,
         * otherwise MANAGE, for any model.
         */
        override fun primaryButtonState(model: PaymentMethodType): PrimaryButtonState =
            if (save.actions.any { it is HomeSaveAction.Pay }) PrimaryButtonState.PAY else PrimaryButtonState.MANAGE

        /**
         * No Home method is ever reported with a discount, whatever model is passed.
         */
        override fun hasDiscountFor(model: PaymentMethodType) = false

        override val saveCode: String
            get() = save.id

        /**
         * This is save.code, while saveCode above is save.id.
         */
        override val secret: SecretString
            get() = save.code

        override val threeDSecureInfo: AdditionalThreeDSecureInfo
            get() = save.braintreeConfiguration.additionalThreeDSecureInfo

        override val externalLink: ExternalLink
            get() = save.websiteLink

        /**
         * Home has no preventivass prices, no legal notes and is never a substitution or pending.
         */
        override val preventivassPrices: List<PreventivassPrice>
            get() = emptyList()

        override val validationErrors: List<LegalNote>
            get() = emptyList()

        override val isSubstitution: Boolean
            get() = false

        override val isPending: Boolean
            get() = false
        override val document: Document
            get() = save.documents.contract
    }

    @Serializable
    data class Motor(
        val save: Save,
        override val braintreeClientToken: String,
        override val source: PaymentSource,
        override val saveSource: QuotationRouter.Origin?,
        override val funnel: PaymentRouter.Funnel,
    ) : PaymentData() {

        /**
         * Built once at construction, so paymentMethods, primaryButtonState, amountFor and hasDiscountFor all see
         * the same configurations. If two configurations map to the same type, toMap keeps the
         * last one.
         */
        private val paymentConfigurationsMap: Map<PaymentMethodType, PaymentMethodConfiguration> =
            paymentConfigurationsOf(save)

        /**
         * This is evaluated once at construction, like Home's includedDiscount.
         */
        override val includedDiscount: IncludedDiscountType? = if (save.mgmDiscountIncluded) {
            IncludedDiscountType.MGM
        } else null

        override val effectiveDate: ZonedDateTime
            get() = save.effectiveDate

        override val saveCode: String
            get() = save.id

        override val secret
            get() = save.code

        override val document
            get() = save.documents.contract

        override val threeDSecureInfo
            get() = save.braintreeConfiguration.additionalThreeDSecureInfo

        override val externalLink
            get() = save.websiteLink

        /**
         * The suffix is the installment period label from the save, where Home always uses Yearly.
         */
        override val priceSuffix
            get() = PriceSuffix.Label(save.installmentConfiguration.labels.period)

        /**
         * A null list from the save becomes empty.
         */
        override val preventivassPrices
            get() = save.preventivassPrices ?: emptyList()

        override val validationErrors
            get() = save.legalNotes.toLegalNotes()

        /**
         * The keys come from toMap, so they keep the order of the accepted configurations. The set
         * is empty when none are accepted.
         */
        override val paymentMethods get() = paymentConfigurationsMap.keys

        override val isSubstitution
            get() = save.isSubstitution

        override fun primaryButtonState(model: PaymentMethodType) =
            when {
                // An empty map gives MANAGE before the model is looked at, even for BANK_TRANSFER.
                paymentConfigurationsMap.keys.isEmpty() -> PrimaryButtonState.MANAGE
                // Bank transfer gets its own state whatever the actions are. For example, with one
                // accepted method and no Pay action, BANK_TRANSFER still gives
                // PAY_WITH_BANK_TRANSFER, while CREDIT_CARD gives MANAGE.
                model == PaymentMethodType.BANK_TRANSFER -> PrimaryButtonState.PAY_WITH_BANK_TRANSFER
                // Any one of these payment actions is enough to offer PAY.
                save.actions.any {
                    it is SaveAction.Pay || it is SaveAction.Book || it is SaveAction.PreAuthorize ||
                        it is SaveAction.PaySubstitution
                } -> PrimaryButtonState.PAY
                else -> PrimaryButtonState.MANAGE
            }

        /**
         * A substitution's payment pays the difference of a save already bought: no new purchase.
         */
        override val isPending: Boolean
            get() = save.actions.any { it is SaveAction.PaySubstitution }

        /**
         * Returns null when model is not one of the accepted methods.
         */
        override fun amountFor(model: PaymentMethodType): PaymentMethodAmount? =
            paymentConfigurationsMap[model]?.amount

        /**
         * getValue throws NoSuchElementException if model is not in paymentMethods, so callers
         * must pass only an accepted type.
         */
        override fun hasDiscountFor(model: PaymentMethodType) =
            paymentConfigurationsMap.getValue(model).hasEarlyDiscount

        companion object {

            /**
             * Pairs each accepted configuration with its PaymentMethodType, which keys the map
             * built at construction.
             */
            private fun paymentConfigurationsOf(save: Save) =
                save.acceptedPaymentMethodConfigurations.map {
                    (it.toPaymentMethodType() to it)
                }.toMap()

            /**
             * Because this `when` is used as an expression without else, it must cover every
             * configuration subtype, so each new subtype needs a branch here.
             */
            private fun PaymentMethodConfiguration.toPaymentMethodType(): PaymentMethodType =
                when (this) {
                    is PaymentMethodConfiguration.CreditCard -> PaymentMethodType.CREDIT_CARD
                    is PaymentMethodConfiguration.PayPal -> PaymentMethodType.PAYPAL
                    is PaymentMethodConfiguration.BankTransfer -> PaymentMethodType.BANK_TRANSFER
                    is PaymentMethodConfiguration.GooglePay -> PaymentMethodType.GOOGLE_PAY
                }

            /**
             * Turns each message into a LegalNote with the same title and body, keeping the list
             * order.
             */
            private fun List<Message>.toLegalNotes() = map { message ->
                LegalNote(
                    message.title,
                    message.body
                )
            }
        }
    }
}
