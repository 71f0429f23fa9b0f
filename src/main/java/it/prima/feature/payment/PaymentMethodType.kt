package it.prima.feature.payment

/** The kinds of payment method that a save offers; the carousel shows one button per kind. */
enum class PaymentMethodType {
    CREDIT_CARD,
    GOOGLE_PAY,
    PAYPAL,
    BANK_TRANSFER,
}
