/*
 * Models what the payment screen shows: an empty state, the editable payment Content, and the
 * states reached after a purchase, a booking, a substitution, a bank transfer or a
 * pre-authorization. Content can be created only through its secondary constructor. That
 * constructor derives the price, button state, price label and flags from one PaymentData for the
 * selected payment method type, so these values stay consistent with that data.
 */
package it.prima.feature.payment

import app.ZonedDateTimeSerializer
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.payment.message.PaymentMessage
import it.prima.feature.payment.model.PaymentData
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.payment.model.PaymentDataType
import it.prima.feature.payment.model.PriceSuffix
import it.prima.feature.quotation.motor.save.model.PreventivassPrice
import it.prima.feature.quotation.motor.save.model.Save
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

sealed class ViewState {
    object Empty : ViewState()

    /**
     * Of these states, only Content is marked serializable; its effectiveDate needs the named
     * ZonedDateTime serializer because that type has no built-in serializer.
     */
    @Serializable
    data class Content private constructor(
        val visiblePaymentMethodTypes: Set<PaymentMethodType>,
        val selectedPaymentMethodType: PaymentMethodType,
        val visiblePaymentMethod: UiPaymentMethod?,
        val availablePaymentMethods: List<UiPaymentMethod>,
        val isProgressOverlayShown: Boolean,
        val paymentMessage: PaymentMessage?,
        val primaryButtonState: PrimaryButtonState,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val effectiveDate: ZonedDateTime,
        val price: PaymentMethodAmount?,
        val priceSuffix: PriceSuffix,
        val priceLabel: PriceLabel?,
        val isLegalNotesButtonVisible: Boolean,
        val bankTransferShouldShowNoDiscountMessage: Boolean,
        val preventivassPrices: List<PreventivassPrice>,
    ) : ViewState() {
        /**
         * New content always starts with no visible payment method and no progress overlay, and
         * its price is the PaymentData amount for the selected type. The no-discount flag is true
         * only when BANK_TRANSFER is visible and PaymentData has no discount for it. If bank
         * transfer is not visible, the flag is false whatever the discounts are.
         */
        constructor(
            visiblePaymentMethodTypes: Set<PaymentMethodType>,
            selectedPaymentMethodType: PaymentMethodType,
            availablePaymentMethods: List<UiPaymentMethod>,
            paymentMessage: PaymentMessage?,
            data: PaymentData,
        ) : this(
            visiblePaymentMethodTypes = visiblePaymentMethodTypes,
            selectedPaymentMethodType = selectedPaymentMethodType,
            visiblePaymentMethod = null,
            availablePaymentMethods = availablePaymentMethods,
            isProgressOverlayShown = false,
            paymentMessage = paymentMessage,
            primaryButtonState = data.primaryButtonState(selectedPaymentMethodType),
            effectiveDate = data.effectiveDate,
            price = data.amountFor(selectedPaymentMethodType),
            priceSuffix = data.priceSuffix,
            priceLabel = if (data.isSubstitution) {
                // A substitution wins over any included discount: with isSubstitution true and an
                // MGM discount, the label is still SUBSTITUTION.
                PriceLabel.SUBSTITUTION
            } else {
                // Because this when is an expression, it must handle null and every
                // IncludedDiscountType case, so a new discount type will not compile until it is
                // mapped here.
                when (data.includedDiscount) {
                    null -> null
                    PaymentData.IncludedDiscountType.MGM -> PriceLabel.MGM_DISCOUNT
                    PaymentData.IncludedDiscountType.CUSTOMERS -> PriceLabel.CUSTOMERS_DISCOUNT
                }
            },
            isLegalNotesButtonVisible = data.validationErrors.isNotEmpty(),
            bankTransferShouldShowNoDiscountMessage = visiblePaymentMethodTypes.contains(PaymentMethodType.BANK_TRANSFER) &&
                !data.hasDiscountFor(PaymentMethodType.BANK_TRANSFER),
            preventivassPrices = data.preventivassPrices,
        )
    }

    /**
     * A purchase was paid: the thank-you screen shows the amount and the effective date, and the
     * paid insurance's family home save offer when it has one.
     */
    data class Purchased(
        val amount: BigDecimal,
        val effectiveDate: ZonedDateTime,
        val paymentDetails: PaymentDataType,
        val insuranceAction: InsuranceAction? = null,
    ) : ViewState()

    /** A save was booked: it is paid once its coverage starts. */
    object Booked : ViewState()

    /**
     * Unlike Purchased, it carries only the amount and a date, with no payment details.
     */
    data class SubstitutionPurchased(val amount: BigDecimal, val date: ZonedDateTime) :
        ViewState()

    data class BankTransfer(
        val details: PaymentMethodConfiguration.BankTransfer,
    ) : ViewState()

    /** The payment was pre-authorized: the save's documents are required before it is issued. */
    data class DocumentsRequired(val requirement: Save) : ViewState()
}
