package it.prima.feature.payment

/** What the payment sheet's primary button does: pay with the chosen method, pay by bank transfer, or manage the save on the website. */
enum class PrimaryButtonState {
    PAY,
    MANAGE,
    PAY_WITH_BANK_TRANSFER,
}
