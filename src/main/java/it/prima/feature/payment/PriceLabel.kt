package it.prima.feature.payment

/** The note shown under the payment's price: a discount that the price includes, or a substitution's integration. */
enum class PriceLabel {
    MGM_DISCOUNT,
    CUSTOMERS_DISCOUNT,
    SUBSTITUTION,
}
